/*
 * Main mod entrypoint; on start it initializes the mod's items first, then its criteria.
 */
package com.quanono.illusioners;

import com.quanono.illusioners.criteria.ModCriteria;

import net.fabricmc.api.ModInitializer;

public class Illusioners implements ModInitializer {

    public static final String MOD_ID = "illusioners";

    @Override
    public void onInitialize() {
        IllusionerItems.initialize();
        ModCriteria.init();
    }
}

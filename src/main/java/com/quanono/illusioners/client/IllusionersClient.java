/*
 * On client start, adds the spawn egg to one creative item group and shadow dust to another. The
 * lambdas read the item fields when the groups fill, so both items must be registered by then.
 */
package com.quanono.illusioners.client;

import com.quanono.illusioners.IllusionerItems;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_7706;

public class IllusionersClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(content -> {
            content.method_45421(IllusionerItems.ILLUSIONER_SPAWN_EGG);
        });
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(content -> {
            content.method_45421(IllusionerItems.SHADOW_DUST);
        });
    }
}

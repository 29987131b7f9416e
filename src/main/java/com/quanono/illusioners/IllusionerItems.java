/*
 * Registers the mod's two items and two potion types, and adds brewing recipes that link them. The
 * potions are registered when the class loads. The item fields stay null until initialize() builds
 * each one through register(). The brewing lambda reads SHADOW_DUST later, so initialize() must
 * run first.
 */
package com.quanono.illusioners;

import java.util.function.Function;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1826;
import net.minecraft.class_1842;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class IllusionerItems {

    /////////////////////
    ///// ITEMS /////////
    /////////////////////

    public static class_1792 ILLUSIONER_SPAWN_EGG;

    public static class_1792 SHADOW_DUST;

    /////////////////////
    /// POTION TYPES ////
    /////////////////////

    public static final class_6880<class_1842> BLINDNESS_POTION = class_2378.method_47985(class_7923.field_41179, class_2960.method_60655(Illusioners.MOD_ID, "blindness"),
            new class_1842("blindness", new class_1293(class_1294.field_5919, 900, 0)));
    /**
     * Same effect and level as BLINDNESS_POTION, but with a duration of 1800 instead of 900, so it
     * lasts twice as long; both potions use the name "blindness" and differ only by registry id.
     */
    public static final class_6880<class_1842> LONG_BLINDNESS_POTION = class_2378.method_47985(class_7923.field_41179, class_2960.method_60655(Illusioners.MOD_ID, "long_blindness"),
            new class_1842("blindness", new class_1293(class_1294.field_5919, 1800, 0)));


    protected static void initialize() {

        ILLUSIONER_SPAWN_EGG = register("illusioner_spawn_egg",
                (settings) -> new class_1826(class_1299.field_6065, settings),
                new class_1792.class_1793());

        SHADOW_DUST = register("shadow_dust", class_1792::new, new class_1792.class_1793());

        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            builder.method_59704(SHADOW_DUST, BLINDNESS_POTION);
            // In this code the long form is reached only by brewing BLINDNESS_POTION with this
            // item.
            builder.method_59705(BLINDNESS_POTION, class_1802.field_8725, LONG_BLINDNESS_POTION);
        });
    }

    /**
     * The key is set on the settings before the factory runs, so the item is built already
     * carrying its id, and registration then reuses that same key.
     */
    private static class_1792 register(String name, Function<class_1792.class_1793, class_1792> itemFactory, class_1792.class_1793 settings) {
        class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(Illusioners.MOD_ID, name));
        class_1792 item = itemFactory.apply(settings.method_63686(itemKey));
        class_2378.method_39197(class_7923.field_41178, itemKey, item);
        return item;
    }
}

/*
 * Checks what one game start leaves behind: registry entries for illusioner_spawn_egg,
 * shadow_dust, blindness, long_blindness and the two criteria, brewing results, creative tab
 * contents, the advancement files a data run writes, and advancements granted through the
 * criteria. Game.start returns at once after its first call in a JVM. So every test here and in
 * WorldTest shares one started game and its registries.
 */
package com.quanono.illusioners;

import static org.junit.jupiter.api.Assertions.*;

import com.quanono.illusioners.criteria.ModCriteria;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import net.fabricmc.loader.Game;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameStartTest {

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    /**
     * Builds an id in the mod's namespace; WorldTest reuses it to name advancements.
     */
    static class_2960 id(String path) {
        return class_2960.method_60655(Illusioners.MOD_ID, path);
    }

    @Test
    void modStartRegistersItemsPotionsAndCriteria() {
        // The entry is cast to class_1826, so the test fails with a ClassCastException if that id
        // holds any other kind of object.
        assertSame(class_1299.field_6065, ((class_1826) class_7923.field_41178.get(id("illusioner_spawn_egg"))).getEntityType());
        assertSame(IllusionerItems.SHADOW_DUST, class_7923.field_41178.get(id("shadow_dust")));
        assertEquals(List.of(new class_1293(class_1294.field_5919, 900, 0)), class_7923.field_41179.get(id("blindness")).effects());
        // The long potion's only difference from the short one is its second number, 1800 against
        // 900.
        assertEquals(List.of(new class_1293(class_1294.field_5919, 1800, 0)), class_7923.field_41179.get(id("long_blindness")).effects());
        assertSame(ModCriteria.POP_ILLUSION, class_7923.CRITERION.get(id("pop_illusion")));
        assertSame(ModCriteria.HIT_ILLUSIONER, class_7923.CRITERION.get(id("hit_illusioner")));
    }

    @Test
    void brewingFollowsTheModsRecipes() {
        assertEquals(IllusionerItems.BLINDNESS_POTION, Game.brewing.craft(IllusionerItems.SHADOW_DUST, class_1845.AWKWARD));
        assertEquals(IllusionerItems.LONG_BLINDNESS_POTION, Game.brewing.craft(class_1802.field_8725, IllusionerItems.BLINDNESS_POTION));
    }

    @Test
    void ingredientWithoutRecipeMakesNothing() {
        // craft returns null, not an empty result, when no recipe takes this pair.
        assertNull(Game.brewing.craft(class_1802.field_8725, class_1845.AWKWARD));
    }

    @Test
    void clientStartFillsTheTabs() {
        assertEquals(List.of(IllusionerItems.ILLUSIONER_SPAWN_EGG), Game.tabs.get(class_7706.field_40205).items);
        assertEquals(List.of(IllusionerItems.SHADOW_DUST), Game.tabs.get(class_7706.field_41062).items);
    }

    @Test
    void dataRunWritesTheCommittedAdvancements(@TempDir Path out) throws Exception {
        // main calls start again, which returns at once here, then writes into the temporary
        // folder given as its only argument.
        Game.main(new String[] {out.toString()});
        for (String name : List.of("pop_illusion", "pop_all_illusions", "hit_illusioner_first_try")) {
            String file = "data/illusioners/advancement/" + name + ".json";
            // Each file must match its committed copy under src/main/generated exactly, so
            // changing the generator without regenerating those copies fails here.
            assertEquals(Files.readString(Path.of("src/main/generated", file)), Files.readString(out.resolve(file)));
        }
    }

    @Test
    void criteriaGrantTheLoadedAdvancements() {
        class_3222 player = new class_3222(class_1299.PLAYER, new class_3218());
        ModCriteria.POP_ILLUSION.trigger(player, 6);
        // A value of 6 grants only pop_illusion, and 0 then adds pop_all_illusions, so which
        // advancements match depends on the number passed.
        assertEquals(Set.of(id("pop_illusion")), player.advancements);
        ModCriteria.POP_ILLUSION.trigger(player, 0);
        assertEquals(Set.of(id("pop_illusion"), id("pop_all_illusions")), player.advancements);
        ModCriteria.HIT_ILLUSIONER.trigger(player, 5);
        // HIT_ILLUSIONER with 5 grants nothing, while 6 grants hit_illusioner_first_try; in
        // WorldTest the illusioner is hit while six illusions remain.
        assertFalse(player.advancements.contains(id("hit_illusioner_first_try")));
        ModCriteria.HIT_ILLUSIONER.trigger(player, 6);
        assertTrue(player.advancements.contains(id("hit_illusioner_first_try")));
    }
}

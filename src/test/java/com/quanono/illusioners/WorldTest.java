/*
 * Plays the illusioner's spell out in a small world shared by one illusioner and one player,
 * ticked once so six illusions already exist when a test begins. The helpers list the live
 * illusions, hit an entity with amount 1 from a given attacker, and step the illusioner alone
 * while counting ticks that drew trail dust. The tests cover recasting, popping, dissolving, trail
 * length, stray illusions, drops, arrows and raid waves.
 */
package com.quanono.illusioners;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Set;

import net.fabricmc.loader.Game;
import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class WorldTest {

    /**
     * JUnit creates a new instance for each test, so every test gets its own world, player and
     * illusioner.
     */
    final class_3218 world = new class_3218();
    final class_3222 player = new class_3222(class_1299.PLAYER, world);
    final class_1581 illusioner = class_1299.field_6065.method_5883(world, class_3730.field_16467);

    @BeforeAll
    static void start() throws Exception {
        Game.start();
    }

    // Ticks the illusioner once, which casts its spell.
    WorldTest() {
        world.method_8649(illusioner);
        world.method_8649(player);
        world.tick();
    }

    List<class_1581> illusions() {
        // Only entities of class_1581 that are not removed and carry the illusion mark are kept,
        // so the illusioner itself and popped illusions are left out.
        return world.entities.stream().filter(entity -> entity instanceof class_1581 && !entity.method_31481() && IllusionerUtils.isIllusion(entity)).map(class_1581.class::cast).toList();
    }

    void hit(class_1309 target, class_1297 attacker) {
        target.method_64397(world, new class_1282(attacker), 1);
    }

    // Ticks the owner alone and counts the ticks that drew trail dust.
    int trailTicks(class_243 ownerStep) {
        int ticks = 0;
        // 500 steps leave room past the 401 the trail test expects. world.tick is never called
        // here, so only the illusioner's own tick runs, and a step counts when any of its batches
        // has exactly three particles.
        for (int i = 0; i < 500; i++) {
            world.particles.clear();
            illusioner.method_33574(illusioner.method_19538().method_1019(ownerStep));
            illusioner.method_5773();
            ticks += world.particles.stream().anyMatch(particles -> particles.count() == 3) ? 1 : 0;
        }
        return ticks;
    }

    @Test
    void spellKeepsSixIllusions() {
        assertTrue(illusioner.method_5767());
        assertFalse(illusioner.showsMirrorCopies);
        assertEquals(6, illusions().size());
        for (class_1581 illusion : illusions()) {
            assertSame(illusioner, IllusionerUtils.getOwner(illusion));
            assertEquals(0, illusion.method_5739(illusioner));
            assertTrue(illusion.field_6201.method_35115().isEmpty());
        }
        // With the flag cleared and six illusions left, a world tick does not cast again, so
        // method_5767 stays false.
        illusioner.method_5648(false);
        world.tick();
        assertFalse(illusioner.method_5767(), "cast again while six remain");
        illusions().get(0).method_5650(class_1297.class_5529.field_26999);
        // After one illusion is removed, the next tick casts again and the count goes back to six,
        // not seven.
        world.tick();
        assertEquals(6, illusions().size());
        assertTrue(illusioner.method_5767());
    }

    @Test
    void hitsPopIllusionsAndCreditThePlayer() {
        class_1581 illusion = illusions().get(0);
        // The illusion is placed at (2, 0, 0) so that the pop particles' position can be checked:
        // they appear one higher, at (2.00, 1.00, 0.00).
        illusion.method_33574(new class_243(2, 0, 0));
        hit(illusion, player);
        assertTrue(illusion.method_31481());
        assertEquals(List.of(0x808080, 0x800080), world.particles.stream().map(particles -> particles.effect().color()).toList());
        assertEquals("(2.00, 1.00, 0.00)", world.particles.get(0).pos().toString());
        assertEquals(Set.of(GameStartTest.id("pop_illusion")), player.advancements);
        // Hits with a null attacker pop every illusion but the last. The last is popped by an
        // arrow whose owner is the player, and the player still receives pop_all_illusions.
        while (illusions().size() > 1) {
            hit(illusions().get(0), null);
        }
        class_1665 arrow = new class_1665(class_1299.ARROW, world);
        arrow.setOwner(player);
        hit(illusions().get(0), arrow);
        assertEquals(Set.of(GameStartTest.id("pop_illusion"), GameStartTest.id("pop_all_illusions")), player.advancements);
    }

    @Test
    void hittingTheIllusionerDissolvesEveryIllusion() {
        hit(illusioner, player);
        assertFalse(illusioner.method_5767());
        assertTrue(illusions().isEmpty());
        assertEquals(Set.of(GameStartTest.id("hit_illusioner_first_try")), player.advancements);
        world.particles.clear();
        // Ticking the illusioner alone casts again. The removal below depends on this, because the
        // list of illusions was empty.
        illusioner.method_5773();
        assertEquals(0.96f, world.particles.get(0).effect().scale(), 1e-6);
        illusions().get(0).method_5650(class_1297.class_5529.field_26999);
        // With five illusions left, a hit from a new player grants that player no advancement.
        class_3222 late = new class_3222(class_1299.PLAYER, world);
        hit(illusioner, late);
        assertTrue(late.advancements.isEmpty());
    }

    @Test
    void trailsEndNearTheOwnerOrAfter400Ticks() {
        illusioner.method_33574(new class_243(10, 0, 0));
        hit(illusions().get(0), player);
        // With the owner standing still, the popped illusion's trail ends after 27 ticks of dust.
        assertEquals(27, trailTicks(new class_243(0, 0, 0)));
        hit(illusions().get(0), player);
        // With the owner stepping 1 along x every tick, the trail draws dust on 401 ticks before
        // it stops.
        assertEquals(401, trailTicks(new class_243(1, 0, 0)));
    }

    @Test
    void strayingIllusionsDissolveWithoutTrail() {
        // ownerless carries the illusion mark with no owner; elsewhere is owned by the illusioner
        // but lives in another world.
        class_1581 ownerless = class_1299.field_6065.method_5883(world, class_3730.field_16471);
        IllusionerUtils.setIllusion(ownerless);
        world.method_8649(ownerless);
        hit(ownerless, player);
        class_3218 otherWorld = new class_3218();
        class_1581 elsewhere = class_1299.field_6065.method_5883(otherWorld, class_3730.field_16471);
        IllusionerUtils.setIllusion(elsewhere, illusioner);
        otherWorld.method_8649(elsewhere);
        otherWorld.tick();
        // Moving the illusioner to x 17 leaves its six illusions far behind, so this tick removes
        // them as well.
        illusioner.method_33574(new class_243(17, 0, 0));
        world.tick();
        assertTrue(ownerless.method_31481());
        assertTrue(elsewhere.method_31481());
        // The seven removed entities are ownerless and the six illusions; elsewhere sits in the
        // other world's list.
        assertEquals(7, world.entities.stream().filter(class_1297::method_31481).count());
        // None of these removals drew a trail, not even the ownerless illusion the player hit.
        assertEquals(0, trailTicks(new class_243(0, 0, 0)));
    }

    @Test
    void illusionsDropNothingAndIllusionersKeepTheirBow() {
        class_1799 helmet = new class_1799(class_1802.ARROW);
        // The illusion and the illusioner, after method_5943, wear the same stack and each take
        // 20. The one drop recorded is that stack, so the illusion drops nothing and the
        // illusioner drops nothing else.
        illusions().get(0).method_5673(class_1304.field_6169, helmet);
        illusions().get(0).method_64397(world, new class_1282(player), 20);
        illusioner.method_5943(world, null, class_3730.field_16467, null);
        illusioner.method_5673(class_1304.field_6169, helmet);
        illusioner.method_64397(world, new class_1282(player), 20);
        assertEquals(List.of(helmet), world.drops);
    }

    class_1665 lastArrow() {
        // This relies on the arrow just fired being the last entity the world added.
        return (class_1665) world.entities.get(world.entities.size() - 1);
    }

    @Test
    void illusionArrowsFadeAndRealArrowsPassThroughIllusions() {
        class_1581 illusion = illusions().get(0);
        illusion.method_7105(player, 1);
        class_1665 arrow = lastArrow();
        // The illusion's arrow stays after method_65058(false); further down, the same call with
        // true removes a second arrow at once.
        arrow.method_65058(false);
        assertFalse(arrow.method_31481());
        arrow.method_7454(new class_3966(player));
        assertTrue(arrow.method_31481());
        assertEquals(6, world.particles.get(0).count());
        assertEquals(20, player.getHealth());
        illusion.method_7105(player, 1);
        lastArrow().method_65058(true);
        assertTrue(lastArrow().method_31481());
        illusioner.method_7105(player, 1);
        arrow = lastArrow();
        // The illusioner's own arrow passes an illusion without removing it, then takes the player
        // from 20 to 18.
        arrow.method_7454(new class_3966(illusion));
        assertFalse(illusion.method_31481());
        arrow.method_7454(new class_3966(player));
        assertEquals(18, player.getHealth());
    }

    @Test
    void raidWavesGetIllusionersAndOneCaptain() {
        // Every bonus is 1, and every ravager's rider is an illusioner.
        class_3765 raid = new class_3765(new class_5819(0) {
            @Override
            public int nextInt(int bound) { return 1; }

            @Override
            public boolean method_43056() { return false; }
        });
        // Two calls at the same position fill waves 1 and 2.
        raid.method_16522(world, new class_2338(0, 0, 0));
        raid.method_16522(world, new class_2338(0, 0, 0));
        for (int wave : List.of(1, 2)) {
            assertEquals(1, raid.waves.get(wave).stream().filter(class_3763::isPatrolLeader).count());
            // The expected count is picked by wave - 1: 2 for wave 1 and 5 for wave 2.
            assertEquals(List.of(2L, 5L).get(wave - 1), raid.waves.get(wave).stream().filter(class_1581.class::isInstance).count());
        }
        assertEquals(2, raid.waves.get(2).stream().filter(raider -> raider instanceof class_1581 && raider.getVehicle() != null).count());
    }
}

// The example: the host's part, starting the stand-in game with the mod and playing what the game would do.
package net.fabricmc.loader;

import com.quanono.illusioners.IllusionerItems;
import com.quanono.illusioners.IllusionerUtils;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.*;

public final class Example {

    public static void main(String[] args) throws Exception {
        Game.start();
        System.out.println("Items: " + modIds(class_7923.field_41178));
        System.out.println("Potions: " + modIds(class_7923.field_41179).stream()
                .map(id -> id + " (" + class_7923.field_41179.get(id).effects().stream().map(effect -> effect.effect().value().name() + ", " + effect.duration() + " ticks").toList() + ")").toList());
        System.out.println("Criteria: " + modIds(class_7923.CRITERION));
        System.out.println("Brewing: shadow dust into awkward gives " + potion(Game.brewing.craft(IllusionerItems.SHADOW_DUST, class_1845.AWKWARD))
                + ", redstone into blindness gives " + potion(Game.brewing.craft(class_1802.field_8725, IllusionerItems.BLINDNESS_POTION)));
        System.out.println("Spawn Eggs tab: " + Game.tabs.get(class_7706.field_40205).items.stream().map(class_7923.field_41178::getId).toList()
                + ", Ingredients tab: " + Game.tabs.get(class_7706.field_41062).items.stream().map(class_7923.field_41178::getId).toList());

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(class_1299.PLAYER, world);
        player.method_33574(new class_243(3, 0, 0));
        class_1581 illusioner = class_1299.field_6065.method_5883(world, class_3730.field_16467);
        world.method_8649(illusioner);
        world.method_8649(player);
        while (!illusioner.method_5767()) {
            world.tick();
        }
        System.out.println("The illusioner casts: " + illusions(world));
        illusions(world).get(0).method_64397(world, new class_1282(player), 1);
        System.out.println("The player pops one: " + illusions(world).size() + " left, advancements " + player.advancements);
        world.particles.clear();
        illusioner.method_5773();
        System.out.println("The trail's particles on the illusioner's next tick: " + world.particles);
        illusioner.method_64397(world, new class_1282(player), 1);
        System.out.println("The player hits the illusioner: invisible " + illusioner.method_5767() + ", " + illusions(world).size() + " left, advancements " + player.advancements);

        world.tick();
        ((class_1581) illusions(world).get(0)).method_7105(player, 1);
        class_1665 arrow = (class_1665) world.entities.get(world.entities.size() - 1);
        arrow.method_7454(new class_3966(player));
        System.out.println("An illusion's arrow hits the player: health " + player.getHealth() + ", arrow removed " + arrow.method_31481());
        illusioner.method_7105(player, 1);
        ((class_1665) world.entities.get(world.entities.size() - 1)).method_7454(new class_3966(player));
        System.out.println("The illusioner's arrow hits the player: health " + player.getHealth());

        class_3765 raid = new class_3765(new class_5819(1));
        raid.method_16522(world, new class_2338(0, 0, 5));
        System.out.println("A raid wave spawns: " + raid.waves.get(1).stream().collect(Collectors.groupingBy(raider -> raider.getType().toString(), Collectors.counting()))
                + ", captain " + raid.captains.get(1));
    }

    private static List<class_1309> illusions(class_3218 world) {
        return world.entities.stream().filter(entity -> entity instanceof class_1309 && !entity.method_31481() && IllusionerUtils.isIllusion(entity)).map(class_1309.class::cast).toList();
    }

    private static List<class_2960> modIds(class_2378<?> registry) { return registry.ids().stream().filter(id -> id.namespace().equals("illusioners")).toList(); }
    private static class_2960 potion(class_6880<class_1842> entry) { return class_7923.field_41179.getId(entry.value()); }
}

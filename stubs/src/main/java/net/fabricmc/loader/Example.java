package net.fabricmc.loader;

import com.quanono.illusioners.IllusionerItems;

import java.util.List;

import net.minecraft.*;

// The example: the host's part, starting the stand-in game with the mod and playing what the game would do.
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
    }

    private static List<class_2960> modIds(class_2378<?> registry) { return registry.ids().stream().filter(id -> id.namespace().equals("illusioners")).toList(); }
    private static class_2960 potion(class_6880<class_1842> entry) { return class_7923.field_41179.getId(entry.value()); }
}

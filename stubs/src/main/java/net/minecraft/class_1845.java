// Stand-in for Minecraft's BrewingRecipeRegistry: what an ingredient makes of a potion.
package net.minecraft;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1845 {

    public static final class_6880<class_1842> AWKWARD = new class_6880<>(new class_1842("awkward"));
    private final Map<List<Object>, class_6880<class_1842>> recipes = new HashMap<>();

    // Null when no recipe takes the ingredient into the potion.
    public class_6880<class_1842> craft(class_1792 ingredient, class_6880<class_1842> potion) { return recipes.get(List.of(potion, ingredient)); }

    public class class_9665 {

        public void method_59704(class_1792 ingredient, class_6880<class_1842> potion) { method_59705(AWKWARD, ingredient, potion); }

        public void method_59705(class_6880<class_1842> input, class_1792 ingredient, class_6880<class_1842> output) { recipes.put(List.of(input, ingredient), output); }
    }
}

// Stand-in for Minecraft's StatusEffects.
package net.minecraft;

/**
 * Holds only two effects, unlike Minecraft's StatusEffects.
 */
public class class_1294 {

    public static final class_6880<class_1291> field_5919 = new class_6880<>(new class_1291("blindness"));
    public static final class_6880<class_1291> INVISIBILITY = new class_6880<>(new class_1291("invisibility"));
}

// Stand-in for Minecraft's Items.
package net.minecraft;

/**
 * Holds only three items, unlike Minecraft's Items.
 */
public class class_1802 {

    public static final class_1792 field_8725 = new class_1792(new class_1792.class_1793());
    public static final class_1792 BOW = new class_1792(new class_1792.class_1793());
    public static final class_1792 ARROW = new class_1792(new class_1792.class_1793());
}

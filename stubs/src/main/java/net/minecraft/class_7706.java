// Stand-in for Minecraft's ItemGroups: the keys of the creative tabs.
package net.minecraft;

public class class_7706 {

    public static final class_5321<class_1761> field_40205 = new class_5321<>(class_2960.method_60656("item_group"), class_2960.method_60656("spawn_eggs"));
    public static final class_5321<class_1761> field_41062 = new class_5321<>(class_2960.method_60656("item_group"), class_2960.method_60656("ingredients"));
}

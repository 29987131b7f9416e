// Stand-in for Minecraft's ServerPlayerEntity: a living entity with its earned advancements.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_3222 extends class_1309 {

    public final Set<class_2960> advancements = new LinkedHashSet<>();
    public class_3222(class_1299<? extends class_3222> type, class_1937 world) { super(type, world); }
}

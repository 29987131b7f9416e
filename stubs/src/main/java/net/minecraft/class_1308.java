// Stand-in for Minecraft's MobEntity: its goals start on its movement tick when they can.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_1308 extends class_1309 {

    public final class_1355 field_6201 = new class_1355();
    public class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
    public void method_47825(Predicate<class_1352> predicate) { field_6201.method_35115().removeIf(goal -> predicate.test(goal.method_19058())); }
    /**
     * Initializing does nothing in this stub, while Minecraft's MobEntity sets up the mob and
     * returns entity data.
     */
    public void method_5943(class_3218 world, class_1266 difficulty, class_3730 reason, Object entityData) { }

    @Override
    public void method_6007() {
        super.method_6007();
        // Goals start whenever canStart holds, without the priorities and running goals
        // Minecraft's GoalSelector weighs.
        for (class_4135 goal : List.copyOf(field_6201.method_35115())) {
            if (goal.method_19058().method_6264()) { goal.method_19058().start(); }
        }
    }
}

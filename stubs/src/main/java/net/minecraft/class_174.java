// Stand-in for Minecraft's Criteria: registers criteria by id.
package net.minecraft;

public class class_174 {

    public static <T extends class_4558<?>> T method_767(String id, T criterion) {
        class_2378.method_47985(class_7923.CRITERION, class_2960.of(id), criterion);
        return criterion;
    }
}

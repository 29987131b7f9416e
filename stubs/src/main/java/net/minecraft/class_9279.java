// Stand-in for Minecraft's NbtComponent: custom data, changed only through copies.
package net.minecraft;

import java.util.function.Consumer;

public record class_9279(class_2487 nbt) {

    public static final class_9279 field_49302 = new class_9279(new class_2487());

    public class_9279 method_57451(Consumer<class_2487> updater) {
        class_2487 copy = new class_2487();
        copy.putAll(nbt);
        updater.accept(copy);
        return new class_9279(copy);
    }

    public boolean method_57450(String key) { return nbt.containsKey(key); }
}

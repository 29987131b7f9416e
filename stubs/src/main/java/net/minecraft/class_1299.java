// Stand-in for Minecraft's EntityType: a name and the constructor that creates its entities.
package net.minecraft;

import java.util.function.BiFunction;

public class class_1299<T extends class_1297> {

    public static final class_1299<class_1581> field_6065 = new class_1299<>("illusioner", class_1581::new);
    public static final class_1299<class_3763> field_6090 = new class_1299<>("evoker", class_3763::new);
    public static final class_1299<class_3763> PILLAGER = new class_1299<>("pillager", class_3763::new);
    public static final class_1299<class_3763> RAVAGER = new class_1299<>("ravager", class_3763::new);
    public static final class_1299<class_1665> ARROW = new class_1299<>("arrow", class_1665::new);
    public static final class_1299<class_3222> PLAYER = new class_1299<>("player", class_3222::new);
    private final String name;
    private final BiFunction<class_1299<T>, class_1937, T> factory;

    private class_1299(String name, BiFunction<class_1299<T>, class_1937, T> factory) {
        this.name = name;
        this.factory = factory;
    }

    /**
     * Always builds a new entity, while Minecraft's create can return null.
     */
    public T method_5883(class_1937 world, class_3730 reason) { return factory.apply(this, world); }

    @Override
    public String toString() { return name; }
}

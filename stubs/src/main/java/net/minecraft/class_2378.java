// Stand-in for Minecraft's Registry: values by id, and ids by value.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2378<T> {

    private final Map<class_2960, T> values = new LinkedHashMap<>();
    public T get(class_2960 id) { return values.get(id); }
    public class_2960 getId(T value) { return values.entrySet().stream().filter(entry -> entry.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }
    public Set<class_2960> ids() { return values.keySet(); }

    public static <T> class_6880<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        // A repeated id replaces the value in this stub, where Minecraft's registry throws.
        registry.values.put(id, value);
        return new class_6880<>(value);
    }

    public static <V extends T, T> V method_39197(class_2378<T> registry, class_5321<T> key, V value) {
        registry.values.put(key.value(), value);
        return value;
    }
}

// Stand-in for Minecraft's AbstractCriterion: grants the advancements subscribed to it whose conditions pass.
package net.minecraft;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_4558<T extends class_4558.class_8788> {

    public interface class_8788 { }
    private final Map<class_2960, T> subscribed = new LinkedHashMap<>();
    public abstract Codec<T> method_54937();
    public class_175<T> method_53699(T conditions) { return new class_175<>(this, conditions); }
    public void subscribe(class_2960 advancement, JsonElement conditions) { subscribed.put(advancement, method_54937().decode(conditions)); }

    /**
     * Unlike Minecraft, skips each condition's player check and grants whole advancements, not
     * single criteria.
     */
    protected void method_22510(class_3222 player, Predicate<T> predicate) {
        subscribed.forEach((advancement, conditions) -> {
            if (predicate.test(conditions)) { player.advancements.add(advancement); }
        });
    }
}

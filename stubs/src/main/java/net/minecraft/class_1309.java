// Stand-in for Minecraft's LivingEntity: health, status effects, equipment with drop chances, damage and death.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1309 extends class_1297 {

    private float health = 20;
    private final List<class_1293> effects = new ArrayList<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_1304, Float> dropChances = new EnumMap<>(class_1304.class);
    public class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }
    public float getHealth() { return health; }
    public boolean method_6092(class_1293 effect) { return effects.add(effect); }
    public boolean method_6059(class_6880<class_1291> effect) { return effects.stream().anyMatch(instance -> instance.effect().equals(effect)); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 getEquippedStack(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5946(class_1304 slot, float chance) { dropChances.put(slot, chance); }

    // The game's LivingEntity declares removal too, which LivingEntityMixin's @Shadow relies on.
    @Override
    public void method_5650(class_1297.class_5529 reason) { super.method_5650(reason); }

    @Override
    public void method_5773() { method_6007(); }
    public void method_6007() { }

    /**
     * Damage is always taken in full and returns true in this stub; Minecraft's LivingEntity can
     * reduce or refuse it.
     */
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        if (health <= 0 && !method_31481()) {
            method_16077(world, source, source.method_5529() instanceof class_3222);
            method_5650(class_1297.class_5529.KILLED);
        }
        return true;
    }

    protected void method_16077(class_3218 world, class_1282 source, boolean causedByPlayer) {
        // Any chance above zero drops the stack in this stub, whereas Minecraft's MobEntity rolls
        // against the chance.
        equipment.forEach((slot, stack) -> {
            // Equipment without a set chance drops as a mob's does by default.
            if (!stack.equals(class_1799.field_8037) && dropChances.getOrDefault(slot, 0.085f) > 0) { world.drops.add(stack); }
        });
    }
}

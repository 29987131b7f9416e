// Stand-in for Minecraft's Entity: type, world, position, removal, invisibility, components and a vehicle.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1297 {

    public enum class_5529 {
        KILLED, field_26999
    }

    private final class_1299<?> type;
    private final class_1937 world;
    private class_243 pos = new class_243(0, 0, 0);
    private boolean removed;
    private boolean invisible;
    private class_1297 vehicle;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public class_1299<?> getType() { return type; }
    public class_1937 method_37908() { return world; }
    public class_243 method_19538() { return pos; }
    public void method_33574(class_243 pos) { this.pos = pos; }
    public class_2338 method_24515() { return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350)); }
    public float method_5739(class_1297 other) { return (float) pos.method_1022(other.pos); }
    /**
     * The reason is ignored in this stub; Minecraft's Entity keeps it as the entity's removal
     * reason.
     */
    public void method_5650(class_5529 reason) { removed = true; }
    public boolean method_31481() { return removed; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean method_5767() { return invisible; }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void method_66653(class_9331<T> type, T value) { components.put(type, value); }
    /**
     * Ticking does nothing in this stub, unlike Minecraft's Entity, whose tick runs its base tick.
     */
    public void method_5773() { }
    public void startRiding(class_1297 vehicle) { this.vehicle = vehicle; }
    public class_1297 getVehicle() { return vehicle; }

    @Override
    public String toString() { return type + " at " + pos; }
}

// Stand-in for Minecraft's ServerWorld: ticks its entities and keeps the particles and drops sent into it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 extends class_1937 {

    public record Particles(class_2390 effect, class_243 pos, int count) { }
    public final List<Particles> particles = new ArrayList<>();
    public final List<class_1799> drops = new ArrayList<>();

    public void tick() {
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.method_31481()) { entity.method_5773(); }
        }
    }

    public int method_65096(class_2390 effect, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particles(effect, new class_243(x, y, z), count));
        return count;
    }
}

// Stand-in for Minecraft's Raid: spawns its waves of raiders at a position.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_3765 {

    public enum class_3766 {
        PILLAGER(class_1299.PILLAGER, 0, 2, 3, 3),
        field_16634(class_1299.field_6090, 0, 1, 2, 2),
        RAVAGER(class_1299.RAVAGER, 0, 1, 1, 2);

        private final class_1299<class_3763> type;
        private final int[] countInWave;

        class_3766(class_1299<class_3763> type, int... countInWave) {
            this.type = type;
            this.countInWave = countInWave;
        }
    }

    private int field_16621;
    private final class_5819 field_16608;
    public final Map<Integer, List<class_3763>> waves = new HashMap<>();
    public final Map<Integer, class_3763> captains = new HashMap<>();
    public class_3765(class_5819 random) { field_16608 = random; }

    public void method_16522(class_3218 world, class_2338 pos) {
        boolean captainChosen = false;
        int wave = field_16621 + 1;
        boolean extra = method_20015();
        class_1266 difficulty = world.method_8404(pos);
        for (class_3766 member : class_3766.values()) {
            int count = method_20018(member, wave, extra) + method_20019(member, field_16608, wave, difficulty, extra);
            for (int i = 0; i < count; i++) {
                class_3763 raider = member.type.method_5883(world, class_3730.field_16467);
                if (!captainChosen && raider.method_16485()) {
                    raider.method_16217(true);
                    method_16491(wave, raider);
                    captainChosen = true;
                }
                method_16516(world, wave, raider, pos, false);
                if (member == class_3766.RAVAGER) {
                    class_3763 rider = wave == 1 ? class_1299.PILLAGER.method_5883(world, class_3730.field_16467) : class_1299.field_6090.method_5883(world, class_3730.field_16467);
                    method_16516(world, wave, rider, pos, false);
                    rider.startRiding(raider);
                }
            }
        }
        field_16621++;
    }

    // Waves after the third are the extra wave.
    protected boolean method_20015() { return field_16621 >= 3; }
    protected int method_20018(class_3766 member, int wave, boolean extra) { return member.countInWave[extra ? 3 : wave]; }
    /**
     * The bonus here is a random count below the local difficulty value; Minecraft sets it by
     * member type and game difficulty.
     */
    protected int method_20019(class_3766 member, class_5819 random, int wave, class_1266 localDifficulty, boolean extra) { return random.nextInt((int) localDifficulty.value()); }

    public void method_16516(class_3218 world, int wave, class_3763 raider, class_2338 pos, boolean existing) {
        raider.method_33574(new class_243(pos.x() + 0.5, pos.y(), pos.z() + 0.5));
        raider.method_16480(true);
        world.method_8649(raider);
        waves.computeIfAbsent(wave, key -> new ArrayList<>()).add(raider);
    }

    public void method_16491(int wave, class_3763 raider) { captains.put(wave, raider); }
}

// Stand-in for Minecraft's Vec3d.
package net.minecraft;

public class class_243 {

    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public class_243 method_1031(double x, double y, double z) { return new class_243(field_1352 + x, field_1351 + y, field_1350 + z); }
    public class_243 method_1019(class_243 other) { return method_1031(other.field_1352, other.field_1351, other.field_1350); }
    public class_243 method_1020(class_243 other) { return method_1031(-other.field_1352, -other.field_1351, -other.field_1350); }
    public class_243 method_1021(double factor) { return new class_243(field_1352 * factor, field_1351 * factor, field_1350 * factor); }

    public double method_1022(class_243 other) {
        class_243 gap = method_1020(other);
        return Math.sqrt(gap.field_1352 * gap.field_1352 + gap.field_1351 * gap.field_1351 + gap.field_1350 * gap.field_1350);
    }

    /**
     * Coordinates print rounded to two decimals in this stub; Minecraft's Vec3d prints them in
     * full.
     */
    @Override
    public String toString() { return String.format("(%.2f, %.2f, %.2f)", field_1352, field_1351, field_1350); }
}

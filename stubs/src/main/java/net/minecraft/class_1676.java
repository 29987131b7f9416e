// Stand-in for Minecraft's ProjectileEntity: an owner and a velocity.
package net.minecraft;

public class class_1676 extends class_1297 {

    private class_1297 owner;
    private class_243 velocity = new class_243(0, 0, 0);
    public class_1676(class_1299<? extends class_1676> type, class_1937 world) { super(type, world); }
    public class_1297 method_24921() { return owner; }
    public void setOwner(class_1297 owner) { this.owner = owner; }

    public static class_1676 method_61552(class_1676 projectile, class_3218 world, class_1799 stack, double velocityX, double velocityY, double velocityZ, float power, float divergence) {
        // Divergence is ignored in this stub, so the aim is exact; Minecraft adds random spread
        // scaled by it.
        double length = Math.sqrt(velocityX * velocityX + velocityY * velocityY + velocityZ * velocityZ);
        projectile.velocity = new class_243(velocityX, velocityY, velocityZ).method_1021(power / length);
        world.method_8649(projectile);
        return projectile;
    }
}

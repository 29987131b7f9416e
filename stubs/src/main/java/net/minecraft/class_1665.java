// Stand-in for Minecraft's PersistentProjectileEntity: an arrow that lands or hits an entity.
package net.minecraft;

public class class_1665 extends class_1676 {

    private boolean inGround;
    public class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }
    public void method_65058(boolean inGround) { this.inGround = inGround; }

    public void method_7454(class_3966 hit) {
        if (hit.method_17782() instanceof class_1309 target && method_37908() instanceof class_3218 world) { target.method_64397(world, new class_1282(method_24921()), 2.0f); }
    }
}

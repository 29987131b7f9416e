/*
 * Makes projectiles tagged as illusions vanish. When one sticks in the ground or is about to hit
 * an entity, tryFade spawns a dust burst at its position and removes it. A hit stopped this way
 * has no effect on the target. Arrows marked as shot by a real illusioner also skip hits on
 * illusions.
 */
package com.quanono.illusioners.mixin;

import com.quanono.illusioners.IllusionerUtils;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1665;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1665.class)
public abstract class PersistentProjectileEntityMixin extends class_1676 {
    public PersistentProjectileEntityMixin(class_1299<? extends class_1676> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "setInGround", at = @At("TAIL"))
    public void fadeOnLand(boolean inGround, CallbackInfo ci) {
        // Only entering the ground triggers fading; leaving it does nothing.
        if (inGround) tryFade();
    }

    @Inject(method = "onEntityHit", at = @At("HEAD"), cancellable = true)
    public void fadeOnHit(class_3966 entityHitResult, CallbackInfo ci) {
        // An illusion projectile is removed before the hit logic runs, so it never affects the
        // target.
        if (tryFade()) {
            ci.cancel();
        }
        // dont let illusioner arrows hit illusions
        else if (IllusionerUtils.isIllusion(entityHitResult.method_17782()) && IllusionerUtils.wasShotByIllusioner(this)) {
            ci.cancel();
        }
    }

    @Unique
    public boolean tryFade() {
        // Only a class_3218 world can fade the projectile; elsewhere this returns false and the
        // hit goes on.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            if (IllusionerUtils.isIllusion(this)) {
                class_243 pos = this.method_19538();
                serverWorld.method_65096(new class_2390(0x808080, 1.0f), pos.field_1352, pos.field_1351, pos.field_1350, 6, 0.1, 0.1, 0.1, 1);
                this.method_5650(class_1297.class_5529.field_26999);
                // True tells fadeOnHit to cancel the hit.
                return true;
            }
        }
        return false;
    }
}

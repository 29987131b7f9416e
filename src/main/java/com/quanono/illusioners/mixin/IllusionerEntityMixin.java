/*
 * Changes illusioner behaviour in several ways. Movement ticks treat it as not invisible, and
 * every constructor ends by setting a zero method_5946 value for one equipment slot. Each arrow it
 * shoots is tagged as an illusion if the shooter is an illusion, or else as shot by an illusioner.
 * Trails added through illusioners$addTrail are moved toward the mob on each server movement tick
 * and drawn as dust particles, until they arrive or time out.
 */
package com.quanono.illusioners.mixin;

import com.quanono.illusioners.IllusionerUtils;
import com.quanono.illusioners.TrailAccessor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1581;
import net.minecraft.class_1617;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1581.class)
public abstract class IllusionerEntityMixin extends class_1617 implements TrailAccessor {

    protected IllusionerEntityMixin(class_1299<? extends class_1617> entityType, class_1937 world) {
        super(entityType, world);
    }

    // treat the illusioner as visible during movement ticks
    @Redirect(method = "tickMovement", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/mob/IllusionerEntity;isInvisible()Z"))
    public boolean disableCopyEffects(class_1581 instance) {
        // Always false, so the isInvisible check inside tickMovement never sees an invisible
        // state.
        return false;
    }

    @Inject(method = "<init>", at = @At("TAIL"))
    public void disableBowDrops(class_1299<class_1581> entityType, class_1937 world, CallbackInfo ci) {
        this.method_5946(class_1304.field_6173, 0.0F);
    }

    // arrows of illusions are illusions too, real arrows are marked as shot by an illusioner
    @Redirect(method = "shootAt", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/projectile/ProjectileEntity;spawnWithVelocity(Lnet/minecraft/entity/projectile/ProjectileEntity;Lnet/minecraft/server/world/ServerWorld;Lnet/minecraft/item/ItemStack;DDDFF)Lnet/minecraft/entity/projectile/ProjectileEntity;"))
    public class_1676 makeArrowIllusion(class_1676 projectile, class_3218 world, class_1799 projectileStack, double velocityX, double velocityY, double velocityZ, float power, float divergence) {
        // The arrow is spawned exactly as the redirected call would, then tagged before it goes
        // back to shootAt.
        class_1676 entity = class_1676.method_61552(projectile, world, projectileStack, velocityX, velocityY, velocityZ, power, divergence);
        // An illusion's arrows become illusions themselves, so they fade on landing or on hitting.
        // A real illusioner's arrows are marked so that they pass through illusions.
        if (IllusionerUtils.isIllusion(this)) {
            IllusionerUtils.setIllusion(entity);
        }
        else {
            IllusionerUtils.setShotByIllusioner(entity);
        }
        return entity;
    }

    @Unique
    private final List<TrailData> trails = new ArrayList<>();

    @Override
    @Unique
    public void illusioners$addTrail(class_243 pos, int speed) {
        // Each trail starts at size 1.0 and time 0. Speed sets both how fast it shrinks and how
        // fast it closes in.
        trails.add(new TrailData(pos, speed,1.0f, 0));
    }

    // move trails towards the illusioner and draw them as dust particles
    @Inject(method = "tickMovement", at = @At("TAIL"))
    public void showTrailParticles(CallbackInfo ci) {
        // Client worlds return at once, so trails are advanced and shown only from the server.
        if (this.method_37908().field_9236) return;
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Finished trails are collected and removed after the loop, because removing from the
            // list while iterating it would throw ConcurrentModificationException.
            Set<TrailData> toRemove = new HashSet<>();
            // Trails aim one block above the mob's position.
            class_243 target = this.method_19538().method_1031(0, 1, 0);
            for (TrailData trail : trails) {
                trail.time += 1;
                // Size shrinks by 0.01 times speed per tick but never below 0.1; with speed 2 it
                // goes 1.0, 0.98, 0.96.
                trail.size = Math.max(0.1f, trail.size - 0.01f * trail.speed);
                // Each tick the trail moves speed/10 of the remaining gap. With speed 2 and a
                // 5-block gap it moves 1 block, leaving 4, then 3.2.
                trail.pos = trail.pos.method_1019(target.method_1020(trail.pos).method_1021(trail.speed / 10.0f));
                serverWorld.method_65096(new class_2390(0x808080, trail.size), trail.pos.field_1352, trail.pos.field_1351, trail.pos.field_1350, 3, 0.1, 0.1, 0.1, 1);
                serverWorld.method_65096(new class_2390(0x800080, trail.size), trail.pos.field_1352, trail.pos.field_1351, trail.pos.field_1350, 3, 0.1, 0.1, 0.1, 1);
                // A trail ends when it is within 0.6 of the target or after 400 ticks; both checks
                // may add it to the same set.
                if (trail.pos.method_1022(target) < 0.6) {
                    toRemove.add(trail);
                }
                if (trail.time > 400) {
                    toRemove.add(trail);
                }
            }
            trails.removeAll(toRemove);
        }
    }
}

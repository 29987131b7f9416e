/*
 * Adds illusion handling to every living entity. Each tick, an illusion dissolves with code 0 when
 * its owner is missing, in another world or more than 16 away. After damage, if tryDissolve with
 * code 1 succeeds, the attacking player gets a pop criterion. Otherwise a damaged class_1581 with
 * the clone goal calls method_5648(false), gives a hit criterion and dissolves every tracked
 * illusion with code 4. Illusions never drop loot.
 */
package com.quanono.illusioners.mixin;

import com.quanono.illusioners.IllusionerUtils;
import com.quanono.illusioners.IllusionsAccessor;
import com.quanono.illusioners.criteria.ModCriteria;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1581;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4135;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {

    @Override
    @Shadow
    public abstract void method_5650(class_1297.class_5529 reason);

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    // dissolve illusions whose owner is missing, in another world or too far away
    @Inject(method = "tick", at = @At("TAIL"))
    public void dissolveFarIllusions(CallbackInfo ci) {
        if (IllusionerUtils.isIllusion(this)) {
            class_1297 owner = IllusionerUtils.getOwner(this);
            // The checks run in order and stop after the first dissolve attempt.
            if (owner == null) {
                IllusionerUtils.tryDissolve(this, 0);
                return;
            }
            if (owner.method_37908() != this.method_37908()) {
                IllusionerUtils.tryDissolve(this, 0);
                return;
            }
            // Only a distance above 16 dissolves; exactly 16 stays.
            if (owner.method_5739(this) > 16.0F) {
                IllusionerUtils.tryDissolve(this, 0);
            }
        }
    }

    @Inject(method = "damage", at = @At("TAIL"))
    public void dissolveIllusion(class_3218 world, class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        // The owner is read before tryDissolve runs and is used only on the dissolved branch.
        class_1308 owner = IllusionerUtils.getOwner(this);
        if (IllusionerUtils.tryDissolve(this, 1)) {
            // notify player that illusion was attacked
            class_3222 attacker = null;
            // The player is either the direct attacker or the owner of the projectile that hit;
            // any other source leaves it null.
            if (source.method_5529() instanceof class_3222 player) {
                attacker = player;
            }
            else if (source.method_5529() instanceof class_1676 projectile && projectile.method_24921() instanceof class_3222 player) {
                attacker = player;
            }
            // No criterion is given unless there is both a player attacker and a known owner.
            if (attacker == null || owner == null) return;
            // Only goals implementing IllusionsAccessor, the clone-keeping spell goal, report
            // their remaining illusion count to the criterion.
            for (class_4135 goal : owner.field_6201.method_35115()) {
                if (goal.method_19058() instanceof IllusionsAccessor accessor) {
                    ModCriteria.POP_ILLUSION.trigger(attacker, accessor.illusioners$getIllusions().size());
                }
            }
        }
        else if ((Object)this instanceof class_1581 entity) {
            // Reached for a class_1581 that tryDissolve did not dissolve. The (Object) cast in the
            // condition is needed because the mixin class and class_1581 are unrelated at compile
            // time, so a direct instanceof would not compile.
            for (class_4135 goal : entity.field_6201.method_35115()) {
                if (goal.method_19058() instanceof IllusionsAccessor accessor) {
                    // Reverses the method_5648(true) made when the spell is cast.
                    this.method_5648(false);
                    // notify player that they hit the illusioner
                    class_3222 attacker = null;
                    if (source.method_5529() instanceof class_3222 player) {
                        attacker = player;
                    }
                    else if (source.method_5529() instanceof class_1676 projectile && projectile.method_24921() instanceof class_3222 player) {
                        attacker = player;
                    }
                    // The hit criterion gets the number of illusions still tracked before they are
                    // dissolved below.
                    if (attacker != null) ModCriteria.HIT_ILLUSIONER.trigger(attacker, accessor.illusioners$getIllusions().size());
                    for (class_1581 illusion : accessor.illusioners$getIllusions()) {
                        // Every tracked illusion is dissolved with code 4 whenever the real
                        // illusioner takes damage.
                        IllusionerUtils.tryDissolve(illusion, 4);
                    }
                }
            }
        }
    }

    // disable all drops from illusions
    @Inject(method = "dropLoot", at = @At("HEAD"), cancellable = true)
    public void disableLootFromIllusions(class_3218 world, class_1282 damageSource, boolean causedByPlayer, CallbackInfo ci) {
        // Cancelled at the head, so no part of dropLoot runs for an illusion.
        if (IllusionerUtils.isIllusion(this)) ci.cancel();
    }
}

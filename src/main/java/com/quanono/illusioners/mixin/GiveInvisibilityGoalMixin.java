/*
 * Replaces the illusioner's invisibility spell goal with one that keeps clones. Casting calls
 * method_5648(true) on the caster and spawns new illusions until this goal tracks six. The start
 * check reports true once six live illusions are tracked. The per-goal list is pruned with
 * method_31481 before every count, and other code reads it through illusioners$getIllusions.
 */
package com.quanono.illusioners.mixin;

import com.quanono.illusioners.IllusionerUtils;
import com.quanono.illusioners.IllusionsAccessor;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1581;
import net.minecraft.class_1617;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1581.class_1583.class)
public class GiveInvisibilityGoalMixin implements IllusionsAccessor{

    // redirect for making self cloaked if possible and maintain six clones if possible
    @Redirect(method = "castSpell", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/mob/IllusionerEntity;addStatusEffect(Lnet/minecraft/entity/effect/StatusEffectInstance;)Z"))
    public boolean changeSpell(class_1581 instance, class_1293 statusEffectInstance) {
        instance.method_5648(true);
        createIllusions(instance);
        // Returning true stands in for the addStatusEffect result, since no status effect is
        // added.
        return true;
    }

    // redirect for ensuring illusioner wont keep spawning more illusions
    @Redirect(method = "canStart", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/mob/IllusionerEntity;hasStatusEffect(Lnet/minecraft/registry/entry/RegistryEntry;)Z"))
    public boolean preventStart(class_1581 instance, class_6880<class_1291> registryEntry) {
        removeInvalidIllusions();
        // This count replaces the hasStatusEffect answer: true once six live illusions are
        // tracked, false while any are missing.
        return illusions.size() >= 6;
    }

    @Unique
    public void createIllusions(class_1581 entity) {
        removeInvalidIllusions();
        if (illusions.size() >= 6) {
            return;
        }
        // Example: with two live illusions left, amount is 4, so four new ones are spawned and the
        // set returns to six.
        int amount = 6 - illusions.size();
        for (int i = 0; i < amount; i++) {
            createIllusion(entity);
        }
    }

    @Unique
    public void removeInvalidIllusions() {
        // Entries for which method_31481 returns true are dropped, so counts and callers see only
        // the remaining illusions.
        illusions.removeIf(class_1297::method_31481);
    }

    @Unique
    private final List<class_1581> illusions = new ArrayList<>();

    @Unique
    public void createIllusion(class_1581 entity) {
        // Only runs in a class_3218 world; anywhere else nothing spawns and the list is unchanged.
        if (entity.method_37908() instanceof class_3218 world){
            class_1581 illusioner = class_1299.field_6065.method_5883(entity.method_37908(), class_3730.field_16471);
            // A null create result skips this clone, so createIllusions can end with fewer than
            // six.
            if (illusioner == null) {
                return;
            }
            illusioner.method_33574(entity.method_19538());
            // The position is copied from the owner first, so the local difficulty is looked up at
            // the owner's spot.
            illusioner.method_5943(world, world.method_8404(illusioner.method_24515()), class_3730.field_16471, null);
            illusioner.method_5673(class_1304.field_6169, class_1799.field_8037);
            illusioner.method_16480(false);
            illusioner.method_16217(false);
            illusioner.method_47825(goal -> goal instanceof class_1617.class_1620);
            entity.method_37908().method_8649(illusioner);
            // The clone is marked as an illusion of this owner and then tracked, so later counts
            // include it.
            IllusionerUtils.setIllusion(illusioner, entity);
            illusions.add(illusioner);
        }
    }

    @Override
    public List<class_1581> illusioners$getIllusions() {
        removeInvalidIllusions();
        return illusions;
    }
}

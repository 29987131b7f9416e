/*
 * Adds illusioners to raid waves. spawnNextWave first resets two counters, and each getCount call
 * raises memberIndex. On the second call an extra batch of illusioners spawns, sized by the same
 * two count methods used for member types, and one of them may become captain. A canLead redirect
 * lets only the first raider checked in a wave become captain. Another redirect makes the third
 * create call return either a field_6090 entity or an illusioner, chosen by the raid's random
 * source.
 */
package com.quanono.illusioners.mixin;

import net.minecraft.class_1266;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_3763;
import net.minecraft.class_3765;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3765.class)
public abstract class RaidMixin {

    @Shadow private int field_16621;
    @Shadow @Final private class_5819 field_16608;

    @Shadow protected abstract int method_20018(class_3765.class_3766 member, int wave, boolean flag);

    @Shadow protected abstract boolean method_20015();

    @Shadow protected abstract int method_20019(class_3765.class_3766 member, class_5819 random, int wave, class_1266 localDifficulty, boolean flag);

    @Shadow public abstract void method_16516(class_3218 world, int wave, class_3763 raider, @Nullable class_2338 pos, boolean flag);

    @Shadow public abstract void method_16491(int wave, class_3763 raider);

    @Inject(method = "spawnNextWave", at = @At("HEAD"))
    public void resetCount(class_3218 world, class_2338 pos, CallbackInfo ci) {
        // Both counters must reset for each wave; otherwise memberIndex would never reach 1 again
        // and the captain slot would stay used from the last wave.
        memberIndex = -1;
        waveSpawnedCaptain = false;
    }

    // add illusioners when the second raid member type is counted
    @Inject(method = "spawnNextWave", at = @At(value = "INVOKE", target = "Lnet/minecraft/village/raid/Raid;getCount(Lnet/minecraft/village/raid/Raid$Member;IZ)I"))
    public void addIllusionersToRaid(class_3218 world, class_2338 pos, CallbackInfo ci) {
        // Runs just before each getCount call, so index 0 is the first counted member type and
        // index 1 the second.
        memberIndex++;
        if (memberIndex != 1) return;
        // One past field_16621, the same wave number passed to the spawn and captain calls below.
        int waveNumber = field_16621 + 1;
        boolean flag = this.method_20015();
        class_1266 localDifficulty = world.method_8404(pos);
        // Batch size is a base count plus a random extra, both computed for member field_16634
        // with the same wave, flag and local difficulty.
        int count = method_20018(class_3765.class_3766.field_16634, waveNumber, flag) + method_20019(class_3765.class_3766.field_16634, field_16608, waveNumber, localDifficulty, flag);
        for (int index = 0; index < count; index++) {
            class_3763 raiderEntity = class_1299.field_6065.method_5883(world, class_3730.field_16467);
            // A failed create ends the batch early instead of skipping one slot.
            if (raiderEntity == null) break;
            // make the illusioner the captain if the wave has none yet
            if (!waveSpawnedCaptain && raiderEntity.method_16485()) {
                raiderEntity.method_16217(true);
                this.method_16491(waveNumber, raiderEntity);
                waveSpawnedCaptain = true;
            }
            this.method_16516(world, waveNumber, raiderEntity, pos, false);
        }
    }

    // fix extra captains
    @Redirect(method = "spawnNextWave", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/raid/RaiderEntity;canLead()Z"))
    public boolean fixExtraCaptains(class_3763 instance) {
        // After the first check in a wave, every later raider is told it cannot lead.
        if (waveSpawnedCaptain) return false;
        // The first raider checked uses up the slot even if its canLead returns false, and then no
        // later raider in that wave leads.
        waveSpawnedCaptain = true;
        return instance.method_16485();
    }

    @Unique
    private boolean waveSpawnedCaptain = false;

    @Unique
    private int memberIndex = -1;

    // spawn illusioners on raid ravager waves
    @Redirect(method = "spawnNextWave", at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/EntityType;create(Lnet/minecraft/world/World;Lnet/minecraft/entity/SpawnReason;)Lnet/minecraft/entity/Entity;", ordinal = 2))
    public class_1297 addIllusionersToRavagers(class_1299<class_1297> instance, class_1937 world, class_3730 reason) {
        // Only the third create call in spawnNextWave is affected; the raid's random source
        // chooses which of the two entity types is created.
        if (field_16608.method_43056()) {
            return class_1299.field_6090.method_5883(world, reason);
        }
        return class_1299.field_6065.method_5883(world, reason);
    }
}

/*
 * Marks entities as illusions, or as shot by an illusioner, through boolean flags in a custom-data
 * component stored on the entity, and tracks each illusion's owner in a static map. tryDissolve
 * ties these together: on the server it removes a flagged entity, shows particles where it stood
 * and, given a nonzero speed and a known owner, asks the owner to start a trail there. Owners live
 * only in memory, so a flagged illusion with no recorded owner dissolves without a trail.
 */
package com.quanono.illusioners;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_2390;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class IllusionerUtils {

    // Illusions and their owners, kept only in memory.
    private static final Map<class_1297, class_1308> illusionOwners = new HashMap<>();

    public static void setIllusion(class_1297 entity) {
        setIllusion(entity, null);
    }

    public static void setShotByIllusioner(class_1297 entity) {
        class_9279 component = entity.method_58695(class_9334.field_49628, class_9279.field_49302);
        component = component.method_57451(nbtCompound -> nbtCompound.method_10556("shot_by_illusioner", true));
        entity.method_66653(class_9334.field_49628, component);
    }

    /**
     * Returns null for an entity with no recorded owner, including any illusion that was set with
     * a null owner.
     */
    public static class_1308 getOwner(class_1297 entity) {
        return illusionOwners.get(entity);
    }

    public static void setIllusion(class_1297 entity, @Nullable class_1308 owner) {

        // A null owner leaves the map untouched, so an owner recorded earlier for the same entity
        // stays in place.
        if (owner != null) {
            illusionOwners.put(entity, owner);
        }

        class_9279 component = entity.method_58695(class_9334.field_49628, class_9279.field_49302);
        component = component.method_57451(nbtCompound -> nbtCompound.method_10556("illusion", true));
        entity.method_66653(class_9334.field_49628, component);
    }

    public static boolean isIllusion(class_1297 entity) {
        class_9279 component = entity.method_58695(class_9334.field_49628, class_9279.field_49302);
        return component.method_57450("illusion");
    }

    public static boolean wasShotByIllusioner(class_1297 entity) {
        class_9279 component = entity.method_58695(class_9334.field_49628, class_9279.field_49302);
        return component.method_57450("shot_by_illusioner");
    }

    public static boolean tryDissolve(class_1297 entity, int speed) {

        if (entity.method_37908().field_9236) {
            return false;
        }

        if (!(entity.method_37908() instanceof class_3218 serverWorld)) {
            return false;
        }

        if (isIllusion(entity)) {

            // The owner is read before the map entry is removed below; swapping the two steps
            // would always yield null and no trail.
            class_1308 owner = getOwner(entity);
            class_243 pos = entity.method_19538().method_1031(0, 1, 0);
            illusionOwners.remove(entity);

            entity.method_5650(class_1297.class_5529.field_26999);

            serverWorld.method_65096(
                    new class_2390(0x808080, 1.0f),
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    12,
                    0.4, 0.4, 0.4,
                    1.0
            );

            serverWorld.method_65096(
                    new class_2390(0x800080, 1.0f),
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    12,
                    0.3, 0.5, 0.3,
                    1.0
            );

            // A speed of 0 dissolves the illusion with particles only; any other value hands the
            // position and speed to the owner, whose class must implement TrailAccessor or the
            // cast throws.
            if (speed == 0) {
                return true;
            }

            if (owner != null) {
                ((TrailAccessor) owner).illusioners$addTrail(pos, speed);
            }

            return true;
        }

        return false;
    }
}

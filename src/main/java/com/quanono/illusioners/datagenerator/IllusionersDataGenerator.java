/*
 * Data-generation entry point that adds one advancement provider to a new pack. The provider
 * writes three advancements: pop_illusion under the vanilla adventure root, and two children of
 * it, pop_all_illusions and hit_illusioner_first_try. Each is driven by one of the mod's criteria
 * with a fixed illusion count. All three show SHADOW_DUST as their icon and take their title and
 * description from translation keys.
 */
package com.quanono.illusioners.datagenerator;

import com.quanono.illusioners.IllusionerItems;
import com.quanono.illusioners.Illusioners;
import com.quanono.illusioners.criteria.HitIllusionerCriterion;
import com.quanono.illusioners.criteria.ModCriteria;
import com.quanono.illusioners.criteria.PopIllusionCriterion;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_161;
import net.minecraft.class_189;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public class IllusionersDataGenerator implements DataGeneratorEntrypoint {

    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // AdvancementsProvider::new fits here because its constructor takes exactly the output and
        // the registry-lookup future that addProvider supplies.
        pack.addProvider(AdvancementsProvider::new);
    }

    static class AdvancementsProvider extends FabricAdvancementProvider {

        protected AdvancementsProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
            super(output, registryLookup);
        }

        public void generateAdvancement(class_7225.class_7874 wrapperLookup, Consumer<class_8779> consumer) {

            // This one is built first and kept in a variable because the other two take the built
            // entry as parent through method_701. It completes once a pop leaves 6 or fewer
            // illusions remaining. The null and the true, true, false flags are repeated unchanged
            // on all three advancements.
            class_8779 popIllusionAdvancement = class_161.class_162.method_707()
                    .method_708(class_2960.method_60656("adventure/root"))
                    .method_697(
                            IllusionerItems.SHADOW_DUST,
                            class_2561.method_43471("advancements.adventure.pop_illusion.title"),
                            class_2561.method_43471("advancements.adventure.pop_illusion.description"),
                            null,
                            class_189.field_1254,
                            true,
                            true,
                            false)
                    .method_705("pop_illusion", ModCriteria.POP_ILLUSION.method_53699(new PopIllusionCriterion.Conditions(Optional.empty(), 6)))
                    .method_694(consumer, Illusioners.MOD_ID + ":pop_illusion");

            // A maximum of 0 means this completes only when a pop leaves no illusions remaining.
            class_161.class_162.method_707().method_701(popIllusionAdvancement)
                    .method_697(
                            IllusionerItems.SHADOW_DUST,
                            class_2561.method_43471("advancements.adventure.pop_all_illusions.title"),
                            class_2561.method_43471("advancements.adventure.pop_all_illusions.description"),
                            null,
                            class_189.field_1254,
                            true,
                            true,
                            false)
                    .method_705("pop_all_illusions", ModCriteria.POP_ILLUSION.method_53699(new PopIllusionCriterion.Conditions(Optional.empty(), 0)))
                    .method_694(consumer, Illusioners.MOD_ID + ":pop_all_illusions");

            // Uses HIT_ILLUSIONER with a minimum of 6, so it completes when the hit comes with 6
            // or more illusions still remaining; its frame value differs from the other two.
            class_161.class_162.method_707().method_701(popIllusionAdvancement)
                    .method_697(
                            IllusionerItems.SHADOW_DUST,
                            class_2561.method_43471("advancements.adventure.hit_illusioner_first_try.title"),
                            class_2561.method_43471("advancements.adventure.hit_illusioner_first_try.description"),
                            null,
                            class_189.field_1249,
                            true,
                            true,
                            false)
                    .method_705("hit_illusioner_first_try", ModCriteria.HIT_ILLUSIONER.method_53699(new HitIllusionerCriterion.Conditions(Optional.empty(), 6)))
                    .method_694(consumer, Illusioners.MOD_ID + ":hit_illusioner_first_try");
        }
    }
}

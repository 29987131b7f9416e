/*
 * Advancement criterion that callers fire with a player and a count of remaining illusions;
 * trigger() tests each listening condition against that count. CODEC reads conditions from JSON,
 * with an optional player predicate and a required max_remaining_illusions.
 */
package com.quanono.illusioners.criteria;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;

import net.minecraft.class_3222;
import net.minecraft.class_4558;
import net.minecraft.class_5258;

public class PopIllusionCriterion extends class_4558<PopIllusionCriterion.Conditions> {

    @Override
    public Codec<Conditions> method_54937() {
        return Conditions.CODEC;
    }

    public void trigger(class_3222 player, int remainingIllusions) {
        this.method_22510(player, conditions -> conditions.requirementsMet(remainingIllusions));
    }

    public static record Conditions(Optional<class_5258> playerPredicate, int maxRemainingIllusions) implements class_4558.class_8788 {
        public static Codec<Conditions> CODEC = RecordCodecBuilder.create(instance ->
                instance.group(
                        class_5258.field_47234
                                .optionalFieldOf("player").forGetter(Conditions::comp_2029),
                        Codec.INT
                                .fieldOf("max_remaining_illusions").forGetter(Conditions::maxRemainingIllusions)
                ).apply(instance, Conditions::new)
        );

        /**
         * The record component is named playerPredicate, so the accessor the interface expects is
         * written out here by hand.
         */
        public Optional<class_5258> comp_2029() {
            return this.playerPredicate;
        }

        /**
         * The check is inclusive: with a maximum of 0 only a count of 0 passes; with a maximum of
         * 6, counts from 0 to 6 pass.
         */
        public boolean requirementsMet(int remainingIllusions) {
            return remainingIllusions <= maxRemainingIllusions;
        }
    }
}

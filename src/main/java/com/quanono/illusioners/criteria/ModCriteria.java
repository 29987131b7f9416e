/*
 * Registers both custom criteria under MOD_ID-prefixed ids when the class loads; init() has no
 * body, and calling it only forces that loading.
 */
package com.quanono.illusioners.criteria;

import com.quanono.illusioners.Illusioners;

import net.minecraft.class_174;

public class ModCriteria {

    public static final PopIllusionCriterion POP_ILLUSION =
            class_174.method_767(Illusioners.MOD_ID + ":pop_illusion", new PopIllusionCriterion());

    public static final HitIllusionerCriterion HIT_ILLUSIONER =
            class_174.method_767(Illusioners.MOD_ID + ":hit_illusioner", new HitIllusionerCriterion());

    public static void init() {}
}

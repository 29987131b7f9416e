/*
 * Lets implementing types expose their list of class_1581 instances.
 */
package com.quanono.illusioners;

import java.util.List;

import net.minecraft.class_1581;

public interface IllusionsAccessor {
    List<class_1581> illusioners$getIllusions();
}

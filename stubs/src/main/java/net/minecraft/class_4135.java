// Stand-in for Minecraft's PrioritizedGoal.
package net.minecraft;

public record class_4135(class_1352 method_19058) { }

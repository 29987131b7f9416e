package net.minecraft;

// Stand-in for Minecraft's PrioritizedGoal.
public record class_4135(class_1352 method_19058) { }

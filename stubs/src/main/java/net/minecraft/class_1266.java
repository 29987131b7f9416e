package net.minecraft;

// Stand-in for Minecraft's LocalDifficulty.
public record class_1266(float value) { }

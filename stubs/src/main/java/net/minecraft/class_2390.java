// Stand-in for Minecraft's DustParticleEffect.
package net.minecraft;

public record class_2390(int color, float scale) { }

// Stand-in for Minecraft's DamageSource: the attacker, a player or a projectile.
package net.minecraft;

public record class_1282(class_1297 method_5529) { }

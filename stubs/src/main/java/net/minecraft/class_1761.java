// Stand-in for Minecraft's ItemGroup, named only by the keys of its tabs.
package net.minecraft;

public class class_1761 { }

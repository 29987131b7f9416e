package net.minecraft;

// Stand-in for Minecraft's ItemGroup, named only by the keys of its tabs.
public class class_1761 { }

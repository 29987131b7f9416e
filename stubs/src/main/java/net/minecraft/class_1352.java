package net.minecraft;

// Stand-in for Minecraft's Goal.
public abstract class class_1352 {

    public abstract boolean method_6264();
    public void start() { }
}

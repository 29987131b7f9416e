package net.minecraft;

import java.util.HashMap;

// Stand-in for Minecraft's NbtCompound.
public class class_2487 extends HashMap<String, Object> {

    public void method_10556(String key, boolean value) { put(key, value); }
}

// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {

    /**
     * Stores a Boolean, while Minecraft's putBoolean stores a byte.
     */
    public void method_10556(String key, boolean value) { put(key, value); }
}

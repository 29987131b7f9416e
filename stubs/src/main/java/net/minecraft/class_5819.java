// Stand-in for Minecraft's Random.
package net.minecraft;

import java.util.Random;

/**
 * Minecraft's Random is an interface; this stub subclasses java.util.Random instead.
 */
public class class_5819 extends Random {

    public class_5819(long seed) { super(seed); }
    public boolean method_43056() { return nextBoolean(); }
}

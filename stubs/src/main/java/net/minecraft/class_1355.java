// Stand-in for Minecraft's GoalSelector.
package net.minecraft;

import java.util.LinkedHashSet;
import java.util.Set;

public class class_1355 {

    private final Set<class_4135> goals = new LinkedHashSet<>();
    /**
     * Takes no priority, unlike Minecraft's add, which takes one first.
     */
    public void add(class_1352 goal) { goals.add(new class_4135(goal)); }
    public Set<class_4135> method_35115() { return goals; }
}

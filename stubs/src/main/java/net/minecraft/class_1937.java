// Stand-in for Minecraft's World: the entities in it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {

    public boolean field_9236;
    public final List<class_1297> entities = new ArrayList<>();
    public boolean method_8649(class_1297 entity) { return entities.add(entity); }
    public class_1266 method_8404(class_2338 pos) { return new class_1266(2.0f); }
}

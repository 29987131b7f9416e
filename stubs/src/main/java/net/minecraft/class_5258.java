// Stand-in for Minecraft's LootContextPredicate: a check on the player that holds no conditions.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public class class_5258 {

    public static final Codec<class_5258> field_47234 = new Codec<>() {
        @Override
        public JsonElement encode(class_5258 value) { return new JsonObject(); }

        @Override
        public class_5258 decode(JsonElement json) { return new class_5258(); }
    };
}

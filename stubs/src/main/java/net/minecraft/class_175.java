// Stand-in for Minecraft's AdvancementCriterion: a criterion and its conditions.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_175<T extends class_4558.class_8788>(class_4558<T> trigger, T conditions) {

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", class_7923.CRITERION.getId(trigger).toString());
        json.add("conditions", trigger.method_54937().encode(conditions));
        return json;
    }
}

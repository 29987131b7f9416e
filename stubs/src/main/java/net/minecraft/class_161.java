// Stand-in for Minecraft's Advancement: the JSON that its builder class_162 writes.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.Consumer;

public record class_161(JsonObject json) {

    public static class class_162 {

        private final JsonObject json = new JsonObject();
        private final JsonObject criteria = new JsonObject();
        private final JsonArray requirements = new JsonArray();

        public static class_162 method_707() { return new class_162(); }

        public class_162 method_708(class_2960 parent) {
            json.addProperty("parent", parent.toString());
            return this;
        }

        public class_162 method_701(class_8779 parent) { return method_708(parent.id()); }

        public class_162 method_697(class_1792 icon, class_2561 title, class_2561 description, class_2960 background, class_189 frame, boolean showToast, boolean announceToChat, boolean hidden) {
            JsonObject display = new JsonObject();
            JsonObject iconJson = new JsonObject();
            iconJson.addProperty("id", class_7923.field_41178.getId(icon).toString());
            display.add("icon", iconJson);
            display.add("title", text(title));
            display.add("description", text(description));
            if (background != null) { display.addProperty("background", background.toString()); }
            display.addProperty("frame", frame.id);
            display.addProperty("show_toast", showToast);
            display.addProperty("announce_to_chat", announceToChat);
            display.addProperty("hidden", hidden);
            json.add("display", display);
            return this;
        }

        private static JsonObject text(class_2561 text) {
            JsonObject json = new JsonObject();
            json.addProperty("translate", text.translate());
            return json;
        }

        /**
         * Adding a name twice here replaces its criterion and appends a second requirement, while
         * Minecraft's builder throws on a duplicate criterion.
         */
        public class_162 method_705(String name, class_175<?> criterion) {
            criteria.add(name, criterion.toJson());
            JsonArray requirement = new JsonArray();
            requirement.add(name);
            requirements.add(requirement);
            return this;
        }

        public class_8779 method_694(Consumer<class_8779> consumer, String id) {
            json.add("criteria", criteria);
            json.add("requirements", requirements);
            class_8779 entry = new class_8779(class_2960.of(id), new class_161(json));
            consumer.accept(entry);
            return entry;
        }
    }
}

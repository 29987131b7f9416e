// Stand-in for the game's start under Fabric Loader: calls the mods' entrypoints, builds brewing, the creative tabs and the advancements; main is the data run.
package net.fabricmc.loader;

import com.google.gson.*;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.fabricmc.loader.launch.MixinClassLoader;
import net.minecraft.*;

public final class Game {

    public static class_1845 brewing;
    public static final Map<class_5321<class_1761>, FabricItemGroupEntries> tabs = new LinkedHashMap<>();
    private static boolean started;

    // Runs once per JVM; later calls find the game started.
    public static synchronized void start() throws Exception {
        if (started) { return; }
        started = true;
        for (Object entrypoint : entrypoints("main")) { ((ModInitializer) entrypoint).onInitialize(); }
        // Client entrypoints run right after the main ones, as on a client; Fabric Loader skips
        // them on a dedicated server.
        for (Object entrypoint : entrypoints("client")) { ((ClientModInitializer) entrypoint).onInitializeClient(); }
        brewing = new class_1845();
        FabricBrewingRecipeRegistryBuilder.BUILD.invoker().build(brewing.new class_9665());
        for (class_5321<class_1761> tab : List.of(class_7706.field_40205, class_7706.field_41062)) {
            FabricItemGroupEntries entries = new FabricItemGroupEntries();
            ItemGroupEvents.modifyEntriesEvent(tab).invoker().modifyEntries(entries);
            tabs.put(tab, entries);
        }
        loadAdvancements();
    }

    private static List<Object> entrypoints(String name) throws ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        for (JsonObject mod : MixinClassLoader.mods()) {
            JsonArray classes = mod.getAsJsonObject("entrypoints").getAsJsonArray(name);
            for (JsonElement className : classes == null ? new JsonArray() : classes) { entrypoints.add(Class.forName(className.getAsString()).getDeclaredConstructor().newInstance()); }
        }
        return entrypoints;
    }

    // Subscribes each criterion of every data/<mod id>/advancement/*.json to its trigger.
    private static void loadAdvancements() throws Exception {
        for (JsonObject mod : MixinClassLoader.mods()) {
            String modId = mod.get("id").getAsString();
            // Advancements are read from the classpath once at start, whereas the game loads them
            // from data packs when a server starts or reloads.
            URL folder = Game.class.getClassLoader().getResource("data/" + modId + "/advancement");
            if (folder == null) { continue; }
            try (Stream<Path> files = Files.list(Path.of(folder.toURI()))) {
                for (Path file : files.sorted().toList()) {
                    class_2960 id = class_2960.method_60655(modId, file.getFileName().toString().replace(".json", ""));
                    JsonObject criteria = JsonParser.parseString(Files.readString(file)).getAsJsonObject().getAsJsonObject("criteria");
                    for (Map.Entry<String, JsonElement> criterion : criteria.entrySet()) {
                        JsonObject json = criterion.getValue().getAsJsonObject();
                        class_7923.CRITERION.get(class_2960.of(json.get("trigger").getAsString())).subscribe(id, json.get("conditions"));
                    }
                }
            }
        }
    }

    // The data run: starts the game, then runs the fabric-datagen entrypoints' providers into the folder given.
    public static void main(String[] args) throws Exception {
        start();
        FabricDataGenerator generator = new FabricDataGenerator(Path.of(args[0]));
        for (Object entrypoint : entrypoints("fabric-datagen")) { ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator); }
        generator.run();
    }
}

// Stand-in for Fabric API's FabricAdvancementProvider: writes each generated advancement to data/<namespace>/advancement/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_7225;
import net.minecraft.class_8779;

public abstract class FabricAdvancementProvider {

    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registryLookup;

    protected FabricAdvancementProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registryLookup) {
        this.output = output;
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(class_7225.class_7874 registryLookup, Consumer<class_8779> consumer);

    public void run() throws IOException {
        List<class_8779> advancements = new ArrayList<>();
        generateAdvancement(registryLookup.join(), advancements::add);
        for (class_8779 advancement : advancements) {
            Path file = output.folder().resolve("data/" + advancement.id().namespace() + "/advancement/" + advancement.id().path() + ".json");
            Files.createDirectories(file.getParent());
            // Writes compact JSON in insertion order, while the game's data writers indent it and
            // sort its keys.
            Files.writeString(file, new Gson().toJson(advancement.advancement().json()) + "\n");
        }
    }
}

// Stand-in for Fabric API's FabricDataGenerator: packs of providers, all run into one output folder.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiFunction;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricAdvancementProvider;
import net.minecraft.class_7225;

public class FabricDataGenerator {

    private final FabricDataOutput output;
    private final List<FabricAdvancementProvider> providers = new ArrayList<>();
    public FabricDataGenerator(Path folder) { output = new FabricDataOutput(folder); }
    public Pack createPack() { return new Pack(); }

    public void run() throws IOException {
        for (FabricAdvancementProvider provider : providers) { provider.run(); }
    }

    public class Pack {

        public void addProvider(BiFunction<FabricDataOutput, CompletableFuture<class_7225.class_7874>, ? extends FabricAdvancementProvider> factory) {
            // Each provider gets an already completed, empty lookup, whereas Fabric supplies one
            // that holds the game's registries.
            providers.add(factory.apply(output, CompletableFuture.completedFuture(new class_7225.class_7874() {})));
        }
    }
}

// Stand-in for Fabric API's FabricBrewingRecipeRegistryBuilder: the event fired while brewing recipes are built.
package net.fabricmc.fabric.api.registry;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1845;

public interface FabricBrewingRecipeRegistryBuilder {

    Event<BuildCallback> BUILD = new Event<>(listeners -> builder -> listeners.forEach(listener -> listener.build(builder)));

    interface BuildCallback { void build(class_1845.class_9665 builder); }
}

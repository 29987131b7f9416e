// Stand-in for Fabric Loader's class loading: the system class loader, weaving the classes of the class path's folders with Mixin.
package net.fabricmc.loader.launch;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

public class MixinClassLoader extends ClassLoader {

    static MixinClassLoader instance;
    private IMixinTransformer transformer;
    private boolean starting;
    private static List<JsonObject> mods;

    public MixinClassLoader(ClassLoader parent) {
        super(parent);
        instance = this;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) { return loaded; }
            URL url = getParent().getResource(name.replace('.', '/') + ".class");
            if (url == null || !url.getProtocol().equals("file") || name.substring(0, name.lastIndexOf('.')).equals(getClass().getPackageName())) { return super.loadClass(name, resolve); }
            byte[] bytes;
            try (InputStream in = url.openStream()) { bytes = in.readAllBytes(); } catch (IOException e) { throw new ClassNotFoundException(name, e); }
            if (transformer == null && !starting) {
                starting = true;
                startMixin();
            }
            if (transformer != null) { bytes = transformer.transformClassBytes(name, name, bytes); }
            return defineClass(name, bytes, 0, bytes.length);
        }
    }

    private void startMixin() {
        MixinBootstrap.init();
        // The side is always client in this stub, whereas Fabric Loader sets it from the
        // environment it is launched in.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        for (JsonObject mod : mods()) {
            // Each mixins entry must be a plain string here; Fabric Loader also accepts objects
            // that name a config and an environment.
            for (JsonElement config : mod.getAsJsonArray("mixins")) { Mixins.addConfiguration(config.getAsString()); }
        }
        LaunchMixinService service = (LaunchMixinService) MixinService.getService();
        service.phases.accept(MixinEnvironment.Phase.INIT);
        service.phases.accept(MixinEnvironment.Phase.DEFAULT);
        transformer = service.createTransformer();
    }

    // Every fabric.mod.json on the class path, read once.
    public static synchronized List<JsonObject> mods() {
        if (mods != null) { return mods; }
        mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) { mods.add(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()); }
            }
        } catch (IOException e) { throw new UncheckedIOException(e); }
        return mods;
    }
}

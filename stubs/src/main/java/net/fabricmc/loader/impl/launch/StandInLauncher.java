// Stand-in for Fabric Loader's launcher and the game's start (not the real classes): reads fabric.mod.json, applies its mixins, answers FabricLoader and calls the entrypoints by name.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3283;

import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * Runs inside a StandInClassLoader, so the classes it names are the ones the mixins apply to.
 */
public class StandInLauncher implements FabricLoader {
    private static StandInLauncher current;

    private final EnvType side;
    private final Path gameDir;
    /** The data pack repository, made on both sides once the entrypoints ran. */
    public class_3283 dataPacks;
    /** The resource pack repository, made on a client only. */
    public class_3283 resourcePacks;

    private StandInLauncher(EnvType side, Path gameDir) {
        this.side = side;
        this.gameDir = gameDir;
    }

    /** Args: the side ("client" or "server"), the game dir, and "--datagen" to run data generation too. */
    public static void main(String[] args) throws Exception {
        if (!(StandInLauncher.class.getClassLoader() instanceof StandInClassLoader)) {
            new StandInClassLoader().loadClass(StandInLauncher.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        boolean datagen = args.length > 2 && args[2].equals("--datagen");
        launch(EnvType.valueOf(args[0].toUpperCase(Locale.ROOT)), Path.of(args[1]), datagen ? new String[] {"main", "fabric-datagen"} : new String[] {"main"});
    }

    /**
     * Boots the mod for a side and game dir: applies the mixins of fabric.mod.json, calls the
     * entrypoints of the given names in order, then makes the game's pack repositories.
     */
    public static StandInLauncher launch(EnvType side, Path gameDir, String... entrypoints) throws Exception {
        JsonObject modJson;
        try (Reader reader = new InputStreamReader(StandInLauncher.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            modJson = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<String> configs = new ArrayList<>();
        modJson.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        StandInMixinService.boot(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER, configs);

        current = new StandInLauncher(side, gameDir);
        for (String name : entrypoints) {
            JsonArray classNames = modJson.getAsJsonObject("entrypoints").getAsJsonArray(name);
            for (JsonElement className : classNames == null ? new JsonArray() : classNames) {
                Object entrypoint = Class.forName(className.getAsString(), true, StandInLauncher.class.getClassLoader()).getDeclaredConstructor().newInstance();
                switch (name) {
                    case "main" -> ((ModInitializer) entrypoint).onInitialize();
                    case "fabric-datagen" -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
                    default -> throw new IllegalArgumentException("The launcher does not call " + name + " entrypoints");
                }
            }
        }

        current.dataPacks = new class_3283();
        current.dataPacks.method_14445();
        if (side == EnvType.CLIENT) {
            current.resourcePacks = new class_3283();
            current.resourcePacks.method_14445();
        }
        return current;
    }

    /** The launcher that FabricLoader.getInstance() answers for, null before a launch. */
    public static StandInLauncher current() {
        return current;
    }

    @Override
    public Path getGameDir() {
        return this.gameDir;
    }

    @Override
    public EnvType getEnvironmentType() {
        return this.side;
    }
}

// Stand-in for Fabric Loader's launcher and the game's start (not the real classes): reads fabric.mod.json, applies its mixins, answers FabricLoader, calls the entrypoints by name, then starts the game and takes typed lines as the player's chat and commands.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ForkJoinPool;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.CommonLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.resource.IdentifiableResourceReloadListener;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.impl.client.model.loading.ModelLoadingPluginManager;
import net.fabricmc.fabric.impl.client.particle.ParticleFactoryRegistryImpl;
import net.fabricmc.fabric.impl.client.rendering.EntityModelLayerImpl;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3264;
import net.minecraft.class_3283;
import net.minecraft.class_3300;
import net.minecraft.class_3302;
import net.minecraft.class_5455;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7157;
import net.minecraft.class_7655;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.MixinEnvironment;

/**
 * Runs inside a StandInClassLoader, so the classes it names are the ones the mixins apply to.
 */
public class StandInLauncher implements FabricLoader {
    private static StandInLauncher current;

    private final EnvType side;
    private final Path gameDir;
    private final JsonObject modJson;
    /** The data pack repository, made on both sides once the entrypoints ran. */
    public class_3283 dataPacks;
    /** The resource pack repository, made on a client only. */
    public class_3283 resourcePacks;
    /** Set by start(): the server, the dispatcher its commands were registered to, and the op player on it. */
    public MinecraftServer server;
    public CommandDispatcher<class_2168> commands;
    public class_3222 player;

    private StandInLauncher(EnvType side, Path gameDir, JsonObject modJson) {
        this.side = side;
        this.gameDir = gameDir;
        this.modJson = modJson;
    }

    /**
     * Args: the side ("client" or "server"), the game dir, and "--datagen" to run data generation
     * instead of the game. Without it the game starts and each line typed on standard input is the
     * op player's chat or /command, until input ends.
     */
    public static void main(String[] args) throws Exception {
        if (!(StandInLauncher.class.getClassLoader() instanceof StandInClassLoader)) {
            new StandInClassLoader().loadClass(StandInLauncher.class.getName()).getMethod("main", String[].class).invoke(null, (Object) args);
            return;
        }
        boolean datagen = args.length > 2 && args[2].equals("--datagen");
        // Only main entrypoints run, on a client too. Fabric Loader would also call the client
        // entrypoints there, or the server ones on a dedicated server.
        StandInLauncher launcher = launch(EnvType.valueOf(args[0].toUpperCase(Locale.ROOT)), Path.of(args[1]), datagen ? new String[] {"main", "fabric-datagen"} : new String[] {"main"});
        if (datagen) {
            return;
        }
        launcher.start();
        System.out.println("Started; type chat or /commands, end input to stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            launcher.type(line).forEach(System.out::println);
        }
        launcher.stop();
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
        // Each entry must be a plain string. Fabric Loader also takes an object naming a config
        // and the environment it applies to.
        modJson.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
        StandInMixinService.boot(side == EnvType.CLIENT ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER, configs);

        current = new StandInLauncher(side, gameDir, modJson);
        for (String name : entrypoints) {
            for (Object entrypoint : current.getEntrypoints(name, Object.class)) {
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

    /**
     * The game's start: on a client the resource reload, then the model plugins, entity renderers and
     * particle factories made from what was registered; the server's data load (command
     * registration, the data reload listeners, tag load), the server starting, and the op player
     * joining its world, on a client also the client's player joining the client's world.
     */
    public void start() {
        class_5455.class_6890 registries = class_7655.loadFromClasspath();
        if (this.side == EnvType.CLIENT) {
            reload(class_3264.field_14188);
            class_310 client = class_310.method_1551();
            ModelLoadingPluginManager.preparePlugins();
            client.getEntityRenderDispatcher().reload(EntityModelLayerImpl.createModelLoader(), client.method_1480(), client.field_1772);
            ParticleFactoryRegistryImpl.INSTANCE.initialize(client.particleManager);
        }
        class_3218 world = new class_3218(registries);
        this.server = new MinecraftServer(world);
        this.commands = new CommandDispatcher<>();
        CommandRegistrationCallback.EVENT.invoker().register(this.commands, new class_7157() {
        }, this.side == EnvType.CLIENT ? class_2170.class_5364.field_25421 : class_2170.class_5364.field_25420);
        reload(class_3264.field_14190);
        CommonLifecycleEvents.TAGS_LOADED.invoker().onTagsLoaded(registries, false);
        // Only the starting event fires. Fabric API's SERVER_STARTED, which follows it in the
        // game, is never raised here.
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this.server);

        this.player = new class_3222(world);
        this.server.getPlayers().add(this.player);
        world.method_8649(this.player);
        if (this.side == EnvType.CLIENT) {
            class_310 client = class_310.method_1551();
            client.field_1687 = new class_638(registries);
            client.field_1724 = new class_746(client.field_1687);
            client.field_1687.method_8649(client.field_1724);
        }
    }

    /** Runs the reload listeners of one resource type, each to its end, in order. */
    public void reload(class_3264 type) {
        class_3302.class_4045 synchronizer = new class_3302.class_4045() {
            @Override
            public <T> CompletableFuture<T> method_18352(T preparedObject) {
                // The game's reload runs all listeners' prepare stages in parallel and waits for
                // every one at this barrier. Here each listener passes it at once and finishes
                // before the next starts.
                return CompletableFuture.completedFuture(preparedObject);
            }
        };
        for (IdentifiableResourceReloadListener listener : ResourceManagerHelper.get(type).getReloadListeners()) {
            listener.method_25931(synchronizer, new class_3300() {
            }, ForkJoinPool.commonPool(), Runnable::run).join();
        }
    }

    /** One typed line: a /command run as the op player (permission level 4), else chat. Gives what the player is told. */
    public List<String> type(String line) {
        if (!line.startsWith("/")) {
            return List.of("<Player> " + line);
        }
        class_2168 source = new class_2168(this.player, this.player.method_19538(), this.server.getOverworld(), 4);
        try {
            // Only syntax errors become messages. The game's command manager also reports any
            // other exception as a failed command, while here it propagates to the caller.
            this.commands.execute(line.substring(1), source);
        } catch (CommandSyntaxException e) {
            source.method_9213(class_2561.method_43470(e.getMessage()));
        }
        List<String> told = new ArrayList<>();
        source.feedback().forEach(text -> told.add(text.getString()));
        source.errors().forEach(text -> told.add("Error: " + text.getString()));
        return told;
    }

    /** The server stopping once input ends. */
    public void stop() {
        // Fabric API fires SERVER_STOPPING before SERVER_STOPPED; only the latter is raised here.
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this.server);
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

    /** A new instance of each class fabric.mod.json lists under the entrypoint name, in order. */
    @Override
    public <T> List<T> getEntrypoints(String name, Class<T> type) {
        JsonArray classNames = this.modJson.getAsJsonObject("entrypoints").getAsJsonArray(name);
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement className : classNames == null ? new JsonArray() : classNames) {
            try {
                // Only plain class names with a no-argument constructor work. Fabric Loader also
                // accepts entries that name a field or method with ::, and object entries with an
                // adapter.
                entrypoints.add(type.cast(Class.forName(className.getAsString(), true, StandInLauncher.class.getClassLoader()).getDeclaredConstructor().newInstance()));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Could not make entrypoint " + className.getAsString(), e);
            }
        }
        return entrypoints;
    }
}

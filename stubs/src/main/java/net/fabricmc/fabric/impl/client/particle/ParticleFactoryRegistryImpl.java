// Stand-in for Fabric API's ParticleFactoryRegistryImpl (not the real class): hands the pending factories to a particle manager,
// each with the sprites of its type.
package net.fabricmc.fabric.impl.client.particle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.minecraft.class_1058;
import net.minecraft.class_2394;
import net.minecraft.class_2396;
import net.minecraft.class_2960;
import net.minecraft.class_5819;
import net.minecraft.class_702;
import net.minecraft.class_7923;

public final class ParticleFactoryRegistryImpl implements ParticleFactoryRegistry {
    public static final ParticleFactoryRegistryImpl INSTANCE = new ParticleFactoryRegistryImpl();

    private final Map<class_2396<?>, PendingParticleFactory<?>> pending = new LinkedHashMap<>();

    private ParticleFactoryRegistryImpl() {
    }

    @Override
    public <T extends class_2394> void register(class_2396<T> type, PendingParticleFactory<T> factory) {
        this.pending.put(type, factory);
    }

    /** Registers a factory per pending type in the manager; its sprite is named after the type. */
    public void initialize(class_702 manager) {
        this.pending.forEach((type, factory) -> register(manager, type, factory));
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_2394> void register(class_702 manager, class_2396<T> type, PendingParticleFactory<?> factory) {
        class_2960 id = class_7923.field_41180.method_10221(type);
        // Each type gets one sprite with its own id and the whole texture, used for every age and
        // random. Fabric API fills the provider from the textures the particle's JSON lists.
        class_1058 sprite = new class_1058(id, 0.0F, 1.0F, 0.0F, 1.0F);
        FabricSpriteProvider sprites = new FabricSpriteProvider() {
            @Override
            public List<class_1058> getSprites() {
                return List.of(sprite);
            }

            @Override
            public class_1058 getSprite(int age, int maxAge) {
                return sprite;
            }

            @Override
            public class_1058 getSprite(class_5819 random) {
                return sprite;
            }
        };
        manager.registerFactory(type, ((PendingParticleFactory<T>) factory).create(sprites));
    }
}

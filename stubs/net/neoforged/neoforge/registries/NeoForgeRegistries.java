// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.neoforge.common.world.BiomeModifier;

public class NeoForgeRegistries {
    public static class Keys {
        /**
         * A bare key with no name, where NeoForge's key names its registry.
         */
        public static final ResourceKey<Registry<MapCodec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
                new ResourceKey<>();
    }
}

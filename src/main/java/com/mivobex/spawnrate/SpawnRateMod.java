/*
 * Sets the mod up at construction: it registers the common config and the listeners that bake it
 * into cached values, attaches the biome modifier codec registry, and hooks the spawn handlers
 * onto the game event bus.
 */
package com.mivobex.spawnrate;

import com.mojang.serialization.MapCodec;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

@Mod(SpawnRateMod.MODID)
public class SpawnRateMod {
    public static final String MODID = "spawnrate";

    /** Biome modifier type that boosts the spawn weights of mobs with overrides above 1.0. */
    private static final DeferredRegister<MapCodec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            DeferredRegister.create(NeoForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MODID);

    /**
     * The unit codec carries no fields and always yields the single SpawnWeightModifier instance.
     */
    public static final Supplier<MapCodec<SpawnWeightModifier>> SPAWN_WEIGHT_CODEC =
            BIOME_MODIFIER_SERIALIZERS.register("spawn_weights", () -> MapCodec.unit(SpawnWeightModifier.INSTANCE));

    public SpawnRateMod(IEventBus modEventBus, ModContainer modContainer) {
        // config/spawnrate-common.toml
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        // Until one of these fires, Config's cached rate, cap multiplier and overrides stay at
        // their defaults of 1.0 and empty.
        modEventBus.addListener(Config::onLoad);
        modEventBus.addListener(Config::onReload);

        // Without this, the "spawn_weights" codec is never registered.
        BIOME_MODIFIER_SERIALIZERS.register(modEventBus);

        NeoForge.EVENT_BUS.addListener(SpawnHandler::onPositionCheck);
        NeoForge.EVENT_BUS.addListener(ExtraSpawns::onLevelTick);
    }
}

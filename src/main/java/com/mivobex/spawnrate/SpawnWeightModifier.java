package com.mivobex.spawnrate;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.neoforge.common.world.BiomeModifier;
import net.neoforged.neoforge.common.world.MobSpawnSettingsBuilder;
import net.neoforged.neoforge.common.world.ModifiableBiomeInfo;

/**
 * Applies per-mob spawn boosts to each biome's mob spawn table.
 * Only ever boosts: for every entry of a mob with an override above 1.0, an extra entry with
 * (multiplier - 1) times its weight is added, capped at 1,000,000. Multipliers of 1.0 or below
 * leave the weights unchanged.
 */
public enum SpawnWeightModifier implements BiomeModifier {
    INSTANCE;

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Works only in the ADD phase, so the extra entries are added once.
        if (phase != Phase.ADD) return;

        MobSpawnSettingsBuilder spawns = builder.getMobSpawnSettings();
        for (MobCategory category : MobCategory.values()) {
            // Copied because addSpawn appends to this category's list during the loop. Entries
            // added here are therefore never boosted again.
            List<MobSpawnSettings.SpawnerData> existing = List.copyOf(spawns.getSpawner(category));
            for (MobSpawnSettings.SpawnerData data : existing) {
                double boost = Config.boostFor(data.type);
                if (boost <= 1.0) continue; // only boosts change weights

                // Example: weight 100 with boost 4.0 adds 300, giving 400 in total (4x). Capping
                // the long before the int cast prevents overflow.
                int extraWeight = (int) Math.min(1_000_000L, Math.round(data.getWeight().asInt() * (boost - 1.0)));
                // A small weight with a boost just above 1 can round to 0. For example, weight 1
                // with boost 1.4 adds no entry.
                if (extraWeight > 0) {
                    spawns.addSpawn(category, new MobSpawnSettings.SpawnerData(
                            data.type, extraWeight, data.minCount, data.maxCount));
                }
            }
        }
    }

    @Override
    public MapCodec<? extends BiomeModifier> codec() {
        return SpawnRateMod.SPAWN_WEIGHT_CODEC.get();
    }
}

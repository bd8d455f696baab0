package com.mivobex.spawnrate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Spawn configuration. There are two independent controls:
 *
 * <ul>
 *   <li><b>spawnRate</b> - how often the game tries to spawn mobs (any number is accepted). Above 1.0
 *       extra spawning passes run every tick on the server, filling the world faster. Even 1000 can
 *       only actually FILL the world up to the mob cap.</li>
 *   <li><b>mobCapMultiplier</b> - raises the mob cap itself (any number is accepted). This is what lets
 *       the world hold more mobs: spawnRate alone guarantees nothing because of the cap.</li>
 * </ul>
 *
 * <p>Values are re-read whenever the config is reloaded. Like all vanilla spawns this only happens
 * around players. Per-mob {@code mobMultipliers} overrides the {@code spawnRate} for that mob.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    /** How often spawning is attempted; also the default per-mob multiplier (clamped to 0..1). */
    public static final ModConfigSpec.DoubleValue SPAWN_RATE = BUILDER
            .comment(
                    "How often the game tries to spawn mobs, compared to vanilla.",
                    "1.0 = vanilla, 0.5 = half as often, 5.0 = five times as often, 0.0 = never.",
                    "Note: the world still can't hold more mobs than the cap allows - for",
                    "way more mobs, raise mobCapMultiplier too. Any number is accepted.")
            .defineInRange("spawnRate", 1.0, -Double.MAX_VALUE, Double.MAX_VALUE);

    /** Raises the mob cap itself - this is what actually lifts the limit. */
    public static final ModConfigSpec.DoubleValue MOB_CAP_MULTIPLIER = BUILDER
            .comment(
                    "How many mobs can exist, compared to vanilla (monsters ~70, animals ~10...).",
                    "3.0 = the world holds triple the mobs, 0.5 = half. Any number is accepted.")
            .defineInRange("mobCapMultiplier", 1.0, -Double.MAX_VALUE, Double.MAX_VALUE);

    /** Per-mob overrides: "namespace:mob=multiplier". */
    public static final ModConfigSpec.ConfigValue<List<? extends String>> MOB_MULTIPLIERS = BUILDER
            .comment(
                    "Per-mob overrides. These replace the spawnRate for that mob.",
                    "Format: \"namespace:mob_id=multiplier\", one entry per line.",
                    "Examples: \"minecraft:zombie=0.25\", \"minecraft:creeper=0.0\", \"minecraft:witch=4.0\"")
            .defineListAllowEmpty("mobMultipliers", List.of(), () -> "minecraft:zombie=1.0", Config::validateEntry);

    /**
     * Must stay after every define call above: only values defined on the builder before build()
     * belong to the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /** Spawn attempt multiplier - 1.0 = vanilla, above 1.0 = extra spawning passes. */
    private static volatile double attemptRate = 1.0;
    /** Multiplier for mobs without an override (spawnRate clamped to 0..1). */
    private static volatile double globalMultiplier = 1.0;
    /** Per-mob multipliers from mobMultipliers, keyed by entity id. */
    private static volatile Map<ResourceLocation, Double> overrides = Map.of();

    /** The configured spawnRate, unclamped. */
    public static double attemptRate() {
        return attemptRate;
    }

    /** Weight boost for the mob in biome spawn lists: its override if above 1.0, otherwise 1.0. */
    public static double boostFor(EntityType<?> type) {
        // Returns 1.0 both for mobs without an override and for overrides at or below 1.0, so
        // spawn weights are only ever raised here.
        Double explicit = overrides.get(BuiltInRegistries.ENTITY_TYPE.getKey(type));
        return explicit != null && explicit > 1.0 ? explicit : 1.0;
    }

    /**
     * An explicit override wins whatever its value. Otherwise the clamped spawnRate applies, e.g.
     * spawnRate 5.0 gives 1.0 and "minecraft:zombie=0.25" gives 0.25.
     */
    public static double multiplierFor(EntityType<?> type) {
        Double explicit = overrides.get(BuiltInRegistries.ENTITY_TYPE.getKey(type));
        return explicit != null ? explicit : globalMultiplier;
    }

    // Called when NeoForge loads the config, and again when it is reloaded.
    static void onLoad(final ModConfigEvent.Loading event) {
        // Bakes only when the event concerns this mod's spec.
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    static void onReload(final ModConfigEvent.Reloading event) {
        if (event.getConfig().getSpec() == SPEC) bake();
    }

    /**
     * Copies the config into volatile fields so that readers on the spawn path never touch the
     * config object.
     */
    private static void bake() {
        double rate = SPAWN_RATE.get();
        attemptRate = rate;
        // Example: spawnRate 5.0 keeps attemptRate 5.0 but sets this to 1.0, and -2.0 sets it to
        // 0.0.
        globalMultiplier = Math.max(0.0, Math.min(rate, 1.0)); // weights: gates only, never boosts
        SpawnCaps.capMultiplier = MOB_CAP_MULTIPLIER.get();
        Map<ResourceLocation, Double> map = new HashMap<>();
        for (String entry : MOB_MULTIPLIERS.get()) {
            // Limit 2 splits only at the first '='. "a=b=c" leaves "b=c" as the value, which fails
            // to parse, so the entry is skipped.
            String[] parts = entry.split("=", 2);
            if (parts.length != 2) continue;
            // tryParse gives null for an invalid id, and that entry is dropped.
            ResourceLocation id = ResourceLocation.tryParse(parts[0].trim());
            if (id == null) continue;
            try {
                // Values are not clamped. If an id appears twice, the later entry replaces the
                // earlier one.
                map.put(id, Double.parseDouble(parts[1].trim()));
            } catch (NumberFormatException ignored) {
                // invalid entry - skipped
            }
        }
        // The map is filled completely before this single write, so readers see either the old map
        // or the new one, never a partial map.
        overrides = map;
    }

    private static boolean validateEntry(Object obj) {
        // Only checks for '='. Bad ids or numbers pass here and are silently skipped in bake().
        return obj instanceof String s && s.contains("=");
    }
}

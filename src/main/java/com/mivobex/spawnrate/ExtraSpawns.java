package com.mivobex.spawnrate;

import it.unimi.dsi.fastutil.longs.LongOpenHashSet;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LocalMobCapCalculator;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

/**
 * Creates the "more often" effect (rate above 1.0): after every server tick this adds extra
 * spawning passes over the chunks around non-spectator players, so the world fills faster.
 * Every pass runs vanilla's spawn logic with its own freshly built spawn state, so the mob caps
 * still apply.
 */
public class ExtraSpawns {
    /** Max extra passes per tick - protects the server against a misconfigured value. */
    private static final int MAX_PASSES_PER_TICK = 16;
    /** Chunk radius around players where the extra passes may spawn. */
    private static final int CHUNK_RADIUS = 8;

    /**
     * Runs after each level tick. Client levels are ignored.
     */
    public static void onLevelTick(final LevelTickEvent.Post event) {
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        // Respect the vanilla game rule - without spawning there is nothing to multiply.
        if (!level.getGameRules().getBoolean(GameRules.RULE_DOMOBSPAWNING)) return;

        double rate = Config.attemptRate();
        // Rates at or below 1.0 add no passes.
        if (rate <= 1.0) return;

        RandomSource random = level.getRandom();
        // Integer part always, fraction as probability - so 1.5 really means "half again as many".
        double extraExact = Math.min(rate - 1.0, MAX_PASSES_PER_TICK);
        int passes = (int) extraExact;
        if (random.nextDouble() < extraExact - passes) passes++;

        for (int i = 0; i < passes; i++) {
            runSpawnPass(level);
        }
    }

    /**
     * One extra spawning turn: collect the chunks around players, build a spawn state from them,
     * then try spawning in each loaded chunk.
     */
    private static void runSpawnPass(ServerLevel level) {
        // The set removes duplicate chunks where players' squares overlap. Each player adds up to
        // 17x17 = 289 chunks.
        LongOpenHashSet set = new LongOpenHashSet();
        for (ServerPlayer player : level.players()) {
            if (player.isSpectator()) continue;
            ChunkPos center = player.chunkPosition();
            for (int dx = -CHUNK_RADIUS; dx <= CHUNK_RADIUS; dx++) {
                for (int dz = -CHUNK_RADIUS; dz <= CHUNK_RADIUS; dz++) {
                    set.add(ChunkPos.asLong(center.x + dx, center.z + dz));
                }
            }
        }
        // With no non-spectator players there is nothing to spawn around.
        if (set.isEmpty()) return;

        // Spawn state like a vanilla turn: mob counts of the loaded chunks plus local mob caps.
        NaturalSpawner.SpawnState state = NaturalSpawner.createState(
                set.size(),
                level.getAllEntities(),
                (chunkPos, cons) -> {
                    // getChunkNow returns null for chunks that are not loaded, so building the
                    // state never loads chunks.
                    LevelChunk chunk = level.getChunkSource().getChunkNow(ChunkPos.getX(chunkPos), ChunkPos.getZ(chunkPos));
                    if (chunk != null) cons.accept(chunk);
                },
                new LocalMobCapCalculator(level.getChunkSource().chunkMap));

        // In peaceful difficulty the extra passes spawn no monsters.
        boolean spawnMonsters = level.getDifficulty() != Difficulty.PEACEFUL;
        // True only on ticks where game time is a multiple of 400. All passes in that tick then
        // share the same value.
        boolean rareSpawn = level.getLevelData().getGameTime() % 400L == 0L;

        // Only chunks that are currently loaded take part.
        for (long pos : set) {
            LevelChunk chunk = level.getChunkSource().getChunkNow(ChunkPos.getX(pos), ChunkPos.getZ(pos));
            if (chunk == null) continue;
            NaturalSpawner.spawnForChunk(level, chunk, state, true, spawnMonsters, rareSpawn);
        }
    }
}

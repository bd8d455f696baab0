// Minecraft stand-in: spawns nothing, records each pass on the chunk.
package net.minecraft.world.level;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.LevelChunk;

public class NaturalSpawner {
    public static SpawnState createState(int spawnableChunkCount, Iterable<Entity> entities, ChunkGetter chunkGetter, LocalMobCapCalculator calculator) {
        // Ignores all arguments and counts no mobs, unlike Minecraft.
        return new SpawnState();
    }

    public static void spawnForChunk(ServerLevel level, LevelChunk chunk, SpawnState state, boolean spawnFriendlies, boolean spawnEnemies, boolean spawnPersistent) {
        chunk.passes++;
    }

    public static class SpawnState {}

    public interface ChunkGetter {
        void query(long chunkPos, Consumer<LevelChunk> consumer);
    }
}

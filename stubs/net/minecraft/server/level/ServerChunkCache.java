// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.LevelChunk;

public class ServerChunkCache {
    public final ChunkMap chunkMap = new ChunkMap();
    private final Map<Long, LevelChunk> loaded = new HashMap<>();

    public LevelChunk getChunkNow(int x, int z) { return loaded.get(ChunkPos.asLong(x, z)); }

    public LevelChunk load(int x, int z) { return loaded.computeIfAbsent(ChunkPos.asLong(x, z), pos -> new LevelChunk()); }
}

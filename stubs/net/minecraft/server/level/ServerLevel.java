// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    private final List<ServerPlayer> players = new ArrayList<>();
    private final ServerChunkCache chunkSource = new ServerChunkCache();

    public List<ServerPlayer> players() { return players; }

    /**
     * Yields only players here; Minecraft yields every entity.
     */
    public Iterable<Entity> getAllEntities() { return new ArrayList<>(players); }

    public ServerChunkCache getChunkSource() { return chunkSource; }
}

// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ChunkPos;

public class ServerPlayer extends Entity {
    private final boolean spectator;

    /**
     * The entity type is null here, unlike Minecraft, where a player's type is EntityType.PLAYER.
     */
    public ServerPlayer(ChunkPos chunkPos, boolean spectator) { super(null, chunkPos); this.spectator = spectator; }

    public boolean isSpectator() { return spectator; }
}

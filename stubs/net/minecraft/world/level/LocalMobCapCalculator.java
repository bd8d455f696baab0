// Minecraft stand-in.
package net.minecraft.world.level;

public class LocalMobCapCalculator {
    /**
     * Ignores the chunk map and keeps no counts, unlike Minecraft's calculator.
     */
    public LocalMobCapCalculator(net.minecraft.server.level.ChunkMap chunkMap) {}
}

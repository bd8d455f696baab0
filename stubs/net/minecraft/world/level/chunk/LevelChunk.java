// Minecraft stand-in.
package net.minecraft.world.level.chunk;

public class LevelChunk {
    /** The spawn passes run over this chunk. */
    public int passes;
}

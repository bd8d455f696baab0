// Minecraft stand-in.
package net.minecraft.world.level;

public class ChunkPos {
    public final int x;
    public final int z;

    public ChunkPos(int x, int z) { this.x = x; this.z = z; }

    public static long asLong(int x, int z) { return x & 0xFFFFFFFFL | (z & 0xFFFFFFFFL) << 32; }

    public static int getX(long pos) { return (int) pos; }

    public static int getZ(long pos) { return (int) (pos >>> 32); }
}

// Minecraft stand-in.
package net.minecraft.util;

public interface RandomSource {
    double nextDouble();

    static RandomSource create(long seed) { return new java.util.Random(seed)::nextDouble; }
}

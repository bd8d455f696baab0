// Minecraft stand-in.
package net.minecraft.util.random;

public class Weight {
    private final int value;

    /**
     * Takes negative values unchecked, where Minecraft's Weight.of throws on them.
     */
    public Weight(int value) { this.value = value; }

    public int asInt() { return value; }
}

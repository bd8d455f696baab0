// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ChunkPos;

public class Entity {
    private final EntityType<?> type;
    private final ChunkPos chunkPos;
    /**
     * Same seed for every entity here, unlike Minecraft.
     */
    private final RandomSource random = RandomSource.create(42);

    public Entity(EntityType<?> type, ChunkPos chunkPos) { this.type = type; this.chunkPos = chunkPos; }

    public EntityType<?> getType() { return type; }

    public RandomSource getRandom() { return random; }

    public ChunkPos chunkPosition() { return chunkPos; }
}

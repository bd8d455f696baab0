// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.level.ChunkPos;

public class Mob extends Entity {
    public Mob(EntityType<?> type, ChunkPos chunkPos) { super(type, chunkPos); }
}

// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;

public class EntityType<T extends Entity> {
    public static final EntityType<Mob> ZOMBIE = new EntityType<>("zombie", MobCategory.MONSTER);
    public static final EntityType<Mob> CREEPER = new EntityType<>("creeper", MobCategory.MONSTER);
    public static final EntityType<Mob> COW = new EntityType<>("cow", MobCategory.CREATURE);

    public final ResourceLocation id;
    public final MobCategory category;

    /**
     * An id that tryParse rejects leaves id null, unlike Minecraft, where an entity type's key
     * comes from the registry.
     */
    public EntityType(String id, MobCategory category) { this.id = ResourceLocation.tryParse(id); this.category = category; }
}

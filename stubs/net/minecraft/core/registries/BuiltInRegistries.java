// Minecraft stand-in.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.EntityType;

public class BuiltInRegistries {
    /**
     * The key is the type's own id, which may be null, where Minecraft's defaulted registry gives
     * its default key for an unregistered value.
     */
    public static final DefaultedRegistry<EntityType<?>> ENTITY_TYPE = type -> type.id;
}

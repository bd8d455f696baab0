// Minecraft stand-in.
package net.minecraft.core;

/**
 * Declares nothing beyond Registry, unlike Minecraft's, which adds a default key.
 */
public interface DefaultedRegistry<T> extends Registry<T> {}

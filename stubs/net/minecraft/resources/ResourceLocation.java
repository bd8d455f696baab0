// Minecraft stand-in.
package net.minecraft.resources;

public final class ResourceLocation {
    private final String id;

    private ResourceLocation(String id) { this.id = id; }

    /**
     * An empty namespace, as in ":stone", gives null here, where Minecraft falls back to
     * "minecraft".
     */
    public static ResourceLocation tryParse(String location) {
        String id = location.contains(":") ? location : "minecraft:" + location;
        return id.matches("[a-z0-9_.-]+:[a-z0-9_./-]+") ? new ResourceLocation(id) : null;
    }

    @Override
    public boolean equals(Object other) { return other instanceof ResourceLocation location && location.id.equals(id); }

    @Override
    public int hashCode() { return id.hashCode(); }

    @Override
    public String toString() { return id; }
}

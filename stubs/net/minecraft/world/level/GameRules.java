// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOMOBSPAWNING = new Key<>();

    /**
     * Every boolean rule reads true unless its key is added here, where Minecraft uses each rule's
     * own default.
     */
    public final Set<Key<BooleanValue>> off = new HashSet<>();

    public boolean getBoolean(Key<BooleanValue> key) { return !off.contains(key); }

    public static class Key<T> {}

    public static class BooleanValue {}
}

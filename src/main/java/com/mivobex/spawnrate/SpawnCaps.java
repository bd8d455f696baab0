package com.mivobex.spawnrate;

/**
 * Shared state for the mob caps: the current cap multiplier from the config, set whenever the
 * config is baked.
 */
public final class SpawnCaps {
    /**
     * Not instantiable. This class only holds the static field.
     */
    private SpawnCaps() {}

    /** Multiplier for the world's mob cap. */
    public static volatile double capMultiplier = 1.0;
}

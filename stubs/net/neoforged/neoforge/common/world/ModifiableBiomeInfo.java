// NeoForge stand-in.
package net.neoforged.neoforge.common.world;

public class ModifiableBiomeInfo {
    public static class BiomeInfo {
        /**
         * Holds only mob spawn settings, where NeoForge's builder also holds climate, effects and
         * generation settings.
         */
        public static class Builder {
            private final MobSpawnSettingsBuilder mobSpawnSettings = new MobSpawnSettingsBuilder();

            public MobSpawnSettingsBuilder getMobSpawnSettings() { return mobSpawnSettings; }
        }
    }
}

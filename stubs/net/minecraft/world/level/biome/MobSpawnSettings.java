// Minecraft stand-in.
package net.minecraft.world.level.biome;

import java.util.*;

import net.minecraft.util.random.Weight;
import net.minecraft.world.entity.*;

public class MobSpawnSettings {
    public static class Builder {
        protected final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);

        public Builder() {
            for (MobCategory category : MobCategory.values()) spawners.put(category, new ArrayList<>());
        }

        public Builder addSpawn(MobCategory category, SpawnerData data) {
            spawners.get(category).add(data);
            return this;
        }
    }

    public static class SpawnerData {
        public final EntityType<?> type;
        public final int minCount;
        public final int maxCount;
        private final Weight weight;

        public SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
            // Kept as given here; Minecraft swaps a MISC-category type for the pig.
            this.type = type;
            this.weight = new Weight(weight);
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        public Weight getWeight() { return weight; }
    }
}

// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;

public abstract class MobSpawnEvent extends Event {
    private final Mob mob;

    MobSpawnEvent(Mob mob) { this.mob = mob; }

    public Mob getEntity() { return mob; }

    public static class PositionCheck extends MobSpawnEvent {
        private final MobSpawnType spawnType;
        private Result result = Result.DEFAULT;

        /**
         * Carries no level, position or spawner, which NeoForge's event takes along with the mob
         * and spawn type.
         */
        public PositionCheck(Mob mob, MobSpawnType spawnType) { super(mob); this.spawnType = spawnType; }

        public MobSpawnType getSpawnType() { return spawnType; }

        public void setResult(Result result) { this.result = result; }

        public Result getResult() { return result; }

        public enum Result { SUCCEED, DEFAULT, FAIL }
    }
}

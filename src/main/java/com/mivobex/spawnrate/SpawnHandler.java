package com.mivobex.spawnrate;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;

/**
 * Creates the "fewer spawns" effect: a natural spawn is denied with probability 1 - multiplier.
 * Spawners, eggs and chunk generation are not touched.
 */
public class SpawnHandler {
    public static void onPositionCheck(final MobSpawnEvent.PositionCheck event) {
        if (event.getSpawnType() != MobSpawnType.NATURAL) return;

        Mob mob = event.getEntity();
        double multiplier = Config.multiplierFor(mob.getType());
        if (multiplier < 1.0 && mob.getRandom().nextDouble() >= multiplier) {
            event.setResult(MobSpawnEvent.PositionCheck.Result.FAIL);
        }
    }
}

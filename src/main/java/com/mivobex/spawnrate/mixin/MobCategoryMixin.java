/*
 * Replaces what MobCategory.getMaxInstancesPerChunk returns with that value times
 * SpawnCaps.capMultiplier, a static field read on each call.
 */
package com.mivobex.spawnrate.mixin;

import com.mivobex.spawnrate.SpawnCaps;

import net.minecraft.world.entity.MobCategory;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Scales the mob cap of every category by mobCapMultiplier. */
@Mixin(MobCategory.class)
public class MobCategoryMixin {
    @Inject(method = "getMaxInstancesPerChunk", at = @At("RETURN"), cancellable = true)
    public void scaleCap(CallbackInfoReturnable<Integer> cir) {
        // The cast truncates: a cap of 5 times 0.5 is 2.5, returned as 2.
        cir.setReturnValue((int) (cir.getReturnValue() * SpawnCaps.capMultiplier));
    }
}

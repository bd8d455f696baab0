package com.mivobex.spawnrate;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Loaded only on the physical client, so the client GUI classes are never referenced on a
 * dedicated server.
 */
@Mod(value = SpawnRateMod.MODID, dist = Dist.CLIENT)
public class SpawnRateModClient {
    // Registers the config button in the mods list (NeoForge generates the whole screen).
    public SpawnRateModClient(ModContainer container) {
        // The generated screen edits Config.SPEC directly.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }
}

// The example start: plays the loader and the game, then prints what the mod made of its config.
package example;

import com.mivobex.spawnrate.*;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class Start {
    public static void main(String[] args) {
        ModContainer container = new ModContainer(SpawnRateMod.MODID);
        new SpawnRateMod(container.getEventBus(), container);
        new SpawnRateModClient(container);
        // Loads the first registered config from the given folder by hand, where under NeoForge
        // the mod loader loads registered configs itself.
        container.configs.get(0).load(Path.of(args.length > 0 ? args[0] : "."), false);
        System.out.println("attemptRate " + Config.attemptRate() + ", capMultiplier " + SpawnCaps.capMultiplier);

        var biome = new ModifiableBiomeInfo.BiomeInfo.Builder();
        for (EntityType<Mob> type : List.of(EntityType.ZOMBIE, EntityType.CREEPER, EntityType.COW)) {
            biome.getMobSpawnSettings().addSpawn(type.category, new MobSpawnSettings.SpawnerData(type, 100, 1, 4));
            Mob mob = new Mob(type, new ChunkPos(0, 0));
            long through = IntStream.range(0, 1000).filter(i -> NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(mob, MobSpawnType.NATURAL))
                    .getResult() != MobSpawnEvent.PositionCheck.Result.FAIL).count();
            System.out.println(type.id + ": multiplierFor " + Config.multiplierFor(type) + ", boostFor " + Config.boostFor(type)
                    + ", natural spawns let through " + through + "/1000, biome spawn weight 100");
        }
        // Runs every phase with a null biome holder, where NeoForge passes each biome's own
        // holder.
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) SpawnWeightModifier.INSTANCE.modify(null, phase, biome);
        for (MobCategory category : MobCategory.values()) {
            biome.getMobSpawnSettings().getSpawner(category).forEach(data -> System.out.println("after the biome modifier: " + data.type.id + " weight " + data.getWeight().asInt()));
        }

        ServerLevel level = new ServerLevel();
        level.players().add(new ServerPlayer(new ChunkPos(0, 0), false));
        var near = level.getChunkSource().load(8, 8);
        var far = level.getChunkSource().load(9, 9);
        for (int tick = 0; tick < 100; tick++) NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        System.out.println("extra spawn passes in 100 ticks, player in chunk 0,0: " + near.passes + " over chunk 8,8, " + far.passes + " over chunk 9,9");
        System.out.println("config screen: " + container.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(container, null));
    }
}

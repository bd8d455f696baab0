package com.mivobex.spawnrate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.electronwill.nightconfig.toml.TomlParser;
import com.mivobex.spawnrate.mixin.MobCategoryMixin;

import java.nio.file.*;
import java.util.List;

import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.client.gui.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.common.world.*;
import net.neoforged.neoforge.event.entity.living.MobSpawnEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

class SpawnRateModTest {
    static final ModContainer CONTAINER = new ModContainer(SpawnRateMod.MODID);

    static {
        // Uses the container's own bus, the one ModConfig.load posts its events on.
        new SpawnRateMod(CONTAINER.getEventBus(), CONTAINER);
        new SpawnRateModClient(CONTAINER);
    }

    /** Has the loader read this config/spawnrate-common.toml. */
    static void load(String toml, boolean again) throws Exception {
        Path gameDir = Files.createTempDirectory("game");
        Files.writeString(Files.createDirectory(gameDir.resolve("config")).resolve("spawnrate-common.toml"), toml);
        // A missing or misnamed file is read as empty, leaving the spec's defaults; again picks
        // Reloading over Loading.
        CONTAINER.configs.get(0).load(gameDir, again);
    }

    @Test
    void loadingRegistersTheModifierType() {
        // Equality means codec() returns the very object the registered entry supplies.
        assertEquals(SpawnRateMod.SPAWN_WEIGHT_CODEC.get(), SpawnWeightModifier.INSTANCE.codec());
    }

    @Test
    void configIsBakedOnLoadAndReload() throws Exception {
        // The validator drops "creeper" but keeps "Bad Id=2" and "cow=x". Baking skips both of
        // those, so cow gets 0.5, the same as spawnRate, and zombie gets its own 0.25.
        load("spawnRate = 0.5\nmobCapMultiplier = 2.0\nmobMultipliers = [\"zombie=0.25\", \"Bad Id=2\", \"cow=x\", \"creeper\"]", false);
        assertEquals(List.of(0.5, 2.0, 0.25, 0.5), List.of(Config.attemptRate(), SpawnCaps.capMultiplier,
                Config.multiplierFor(EntityType.ZOMBIE), Config.multiplierFor(EntityType.COW)));
        assertEquals(List.of("zombie=0.25", "Bad Id=2", "cow=x"), Config.MOB_MULTIPLIERS.get());

        // "minecraft:zombie" names the same type as "zombie"; with spawnRate 5.0 cow's multiplier
        // is 1.0, and zombie's 4 shows through boostFor.
        load("spawnRate = 5.0\nmobMultipliers = [\"minecraft:zombie=4\"]", true);
        assertEquals(List.of(5.0, 1.0, 4.0), List.of(Config.attemptRate(), Config.multiplierFor(EntityType.COW), Config.boostFor(EntityType.ZOMBIE)));

        // A Loading of another spec leaves the baked values alone.
        Config.SPEC.acceptConfig(new TomlParser().parse("spawnRate = 9.0"));
        // spawnRate 9.0 already sits on the live spec, so the kept 5.0 shows a foreign Loading is
        // not rebaked.
        CONTAINER.getEventBus().post(new ModConfigEvent.Loading(new ModConfig(new ModConfigSpec.Builder().build(), "other.toml", null)));
        assertEquals(5.0, Config.attemptRate());
    }

    @Test
    void onlyNaturalSpawnsAreGated() throws Exception {
        load("mobMultipliers = [\"zombie=0.0\"]", false);
        Mob zombie = new Mob(EntityType.ZOMBIE, new ChunkPos(0, 0));
        // Multiplier 0.0 makes every roll fail the natural check; the SPAWNER check stays DEFAULT
        // because the handler returns before rolling.
        assertEquals(List.of(MobSpawnEvent.PositionCheck.Result.FAIL, MobSpawnEvent.PositionCheck.Result.DEFAULT),
                List.of(NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(zombie, MobSpawnType.NATURAL)).getResult(),
                        NeoForge.EVENT_BUS.post(new MobSpawnEvent.PositionCheck(zombie, MobSpawnType.SPAWNER)).getResult()));
    }

    @Test
    void extraPassesRunOverLoadedChunksNearPlayers() throws Exception {
        load("spawnRate = 3.0", false);
        ServerLevel level = new ServerLevel();
        level.players().addAll(List.of(new ServerPlayer(new ChunkPos(0, 0), false), new ServerPlayer(new ChunkPos(20, 20), true)));
        var near = level.getChunkSource().load(8, -8);
        var far = level.getChunkSource().load(9, 0);
        var spectated = level.getChunkSource().load(20, 20);
        // spawnRate 3.0 gives chunk 8,-8 two passes; chunk 9,0, nine away on x, and chunk 20,20,
        // near only a spectator, get none.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        level.getGameRules().off.add(GameRules.RULE_DOMOBSPAWNING);
        // With doMobSpawning off this tick adds no passes.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(level));
        assertEquals(List.of(2, 0, 0), List.of(near.passes, far.passes, spectated.passes));
    }

    @Test
    void weightBoostAddsOneEntryInTheAddPhase() throws Exception {
        load("mobMultipliers = [\"zombie=4.0\"]", false);
        var biome = new ModifiableBiomeInfo.BiomeInfo.Builder();
        biome.getMobSpawnSettings().addSpawn(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.ZOMBIE, 100, 1, 4));
        // Five phases run, yet the zombie gains one 300 entry, 100 × (4 − 1), beside its original.
        for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) SpawnWeightModifier.INSTANCE.modify(null, phase, biome);
        assertEquals(List.of(100, 300), biome.getMobSpawnSettings().getSpawner(MobCategory.MONSTER).stream().map(data -> data.getWeight().asInt()).toList());
    }

    @Test
    void mobCapIsScaled() throws Exception {
        load("mobCapMultiplier = 3.0", false);
        var cir = new CallbackInfoReturnable<Integer>("getMaxInstancesPerChunk", true, 70);
        // Called directly, unwoven, so only the arithmetic is checked: 70 × 3.0 = 210.
        new MobCategoryMixin().scaleCap(cir);
        assertEquals(210, cir.getReturnValue());
    }

    @Test
    void configScreenIsOffered() {
        assertInstanceOf(ConfigurationScreen.class, CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(CONTAINER, null));
    }
}

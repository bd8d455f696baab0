// Minecraft stand-in: a plain Level is a client level.
package net.minecraft.world.level;

import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.level.storage.LevelData;

public class Level {
    private final RandomSource random = RandomSource.create(0);
    private final GameRules gameRules = new GameRules();

    public RandomSource getRandom() { return random; }

    public GameRules getGameRules() { return gameRules; }

    /**
     * Always NORMAL here, unlike Minecraft.
     */
    public Difficulty getDifficulty() { return Difficulty.NORMAL; }

    /**
     * Game time stays zero here.
     */
    public LevelData getLevelData() { return () -> 0; }
}

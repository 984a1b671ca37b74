// Stand-in for the game's LevelAccessor (stubs/, not the game's code).
package net.minecraft.world.level;

public interface LevelAccessor {
}

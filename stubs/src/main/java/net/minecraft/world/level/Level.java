// Stand-in for the game's Level (stubs/, not the game's code): the client and the server each have
// one; it holds no blocks.
package net.minecraft.world.level;

public class Level implements LevelAccessor {
}

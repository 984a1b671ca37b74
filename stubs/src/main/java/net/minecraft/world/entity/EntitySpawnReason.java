// Stand-in for the game's EntitySpawnReason (stubs/, not the game's code).
package net.minecraft.world.entity;

public enum EntitySpawnReason {
	EVENT
}

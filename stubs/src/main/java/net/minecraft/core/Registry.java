// Stand-in for the game's Registry (stubs/, not the game's code): only the type of a registry's
// key; the values live in their DeferredHolders.
package net.minecraft.core;

public interface Registry<T> {
}

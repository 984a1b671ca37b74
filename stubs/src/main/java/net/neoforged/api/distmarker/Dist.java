// Stand-in for NeoForge's Dist (stubs/, not NeoForge's code): the game here is always a client.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}

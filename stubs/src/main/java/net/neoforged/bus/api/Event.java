// Stand-in for NeoForge's Event (stubs/, not NeoForge's code).
package net.neoforged.bus.api;

public abstract class Event {
}

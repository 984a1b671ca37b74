// Stand-in for NeoForge's RegisterEvent (stubs/, not NeoForge's code): fired on each mod's bus
// while the game loads, when the deferred registers create their values.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}

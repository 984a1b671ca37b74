// Stand-in for NeoForge's RegisterPayloadHandlersEvent (stubs/, not NeoForge's code): fired on
// each mod's bus while the game loads.
package net.neoforged.neoforge.network.event;

import net.minecraft.network.Connection;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
	private final Connection connection;

	public RegisterPayloadHandlersEvent(Connection connection) {
		this.connection = connection;
	}

	public PayloadRegistrar registrar(String version) {
		return new PayloadRegistrar(connection);
	}
}

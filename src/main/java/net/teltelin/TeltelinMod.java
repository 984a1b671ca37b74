/*
 * Sets up the mod as it loads. The constructor attaches the menu registry and the player-variable
 * attachment registry to the mod event bus and subscribes registerNetworking. registerNetworking
 * binds each screen's button payload to a server-side handler and the player-variable sync payload
 * to a client-side handler. A button press on a screen reaches the server as one of these
 * payloads, and that payload's handleData queues its handleButtonAction. PacketHandler is the
 * shared client send path the older screens use.
 */
package net.teltelin;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.teltelin.init.TeltelinModMenus;
import net.teltelin.network.*;

@Mod(TeltelinMod.MODID)
public class TeltelinMod {
	/**
	 * Namespace for the menu registry and every payload TYPE id in the mod, so changing it renames
	 * all of them at once.
	 */
	public static final String MODID = "teltelin";
	/** The older screens send their button messages through this. */
	public static final PacketHandler PACKET_HANDLER = new PacketHandler();

	/**
	 * Runs once while the mod is constructed, before registry events fire. Both deferred registers
	 * must be attached here, or their entries are never created and the holders' get() calls fail
	 * later.
	 */
	public TeltelinMod(IEventBus modEventBus) {
		TeltelinModMenus.REGISTRY.register(modEventBus);
		TeltelinModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Payload registration happens on its own event, after construction, so it is subscribed
		// here instead of done inline.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// Both sides register these payloads under the network version string "1".
		PayloadRegistrar registrar = event.registrar("1");
		// Each button payload is registered play-to-server only, so its handleData receives the
		// pressing player through context.player(). Every TYPE id here must be distinct, or
		// registration clashes.
		registrar.playToServer(TelteLinMenuButtonMessage.TYPE, TelteLinMenuButtonMessage.STREAM_CODEC, TelteLinMenuButtonMessage::handleData);
		registrar.playToServer(ModsSettingsMenuButtonMessage.TYPE, ModsSettingsMenuButtonMessage.STREAM_CODEC, ModsSettingsMenuButtonMessage::handleData);
		registrar.playToServer(CameracraftmenuButtonMessage.TYPE, CameracraftmenuButtonMessage.STREAM_CODEC, CameracraftmenuButtonMessage::handleData);
		registrar.playToServer(FlashlightMenuButtonMessage.TYPE, FlashlightMenuButtonMessage.STREAM_CODEC, FlashlightMenuButtonMessage::handleData);
		registrar.playToServer(HerobrinemenuButtonMessage.TYPE, HerobrinemenuButtonMessage.STREAM_CODEC, HerobrinemenuButtonMessage::handleData);
		registrar.playToServer(PaladiumsettingsButtonMessage.TYPE, PaladiumsettingsButtonMessage.STREAM_CODEC, PaladiumsettingsButtonMessage::handleData);
		registrar.playToServer(SlendermansettingsButtonMessage.TYPE, SlendermansettingsButtonMessage.STREAM_CODEC, SlendermansettingsButtonMessage::handleData);
		registrar.playToServer(OldmenuButtonMessage.TYPE, OldmenuButtonMessage.STREAM_CODEC, OldmenuButtonMessage::handleData);
		registrar.playToServer(QuatorzeButtonMessage.TYPE, QuatorzeButtonMessage.STREAM_CODEC, QuatorzeButtonMessage::handleData);
		registrar.playToServer(SeizeButtonMessage.TYPE, SeizeButtonMessage.STREAM_CODEC, SeizeButtonMessage::handleData);
		registrar.playToServer(DixseptiemeButtonMessage.TYPE, DixseptiemeButtonMessage.STREAM_CODEC, DixseptiemeButtonMessage::handleData);
		registrar.playToServer(DixhuitButtonMessage.TYPE, DixhuitButtonMessage.STREAM_CODEC, DixhuitButtonMessage::handleData);
		registrar.playToServer(DixneufButtonMessage.TYPE, DixneufButtonMessage.STREAM_CODEC, DixneufButtonMessage::handleData);
		registrar.playToServer(VingtButtonMessage.TYPE, VingtButtonMessage.STREAM_CODEC, VingtButtonMessage::handleData);
		registrar.playToServer(ShopmenuButtonMessage.TYPE, ShopmenuButtonMessage.STREAM_CODEC, ShopmenuButtonMessage::handleData);
		registrar.playToServer(VingtetunButtonMessage.TYPE, VingtetunButtonMessage.STREAM_CODEC, VingtetunButtonMessage::handleData);
		// The one client-bound payload in this list; it carries player variables from the server
		// down to the client.
		registrar.playToClient(TeltelinModVariables.PlayerVariablesSyncMessage.TYPE, TeltelinModVariables.PlayerVariablesSyncMessage.STREAM_CODEC,
				TeltelinModVariables.PlayerVariablesSyncMessage::handleData);
	}

	public static class PacketHandler {
		/**
		 * Sends over the client's connection to the server, so it has a target only on a client
		 * that is in a world.
		 */
		public void sendToServer(CustomPacketPayload message) {
			PacketDistributor.sendToServer(message);
		}
	}
}

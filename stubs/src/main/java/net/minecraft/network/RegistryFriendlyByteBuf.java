// Stand-in for the game's RegistryFriendlyByteBuf (stubs/, not the game's code): the buffer that
// payloads and menu data travel in.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
	public RegistryFriendlyByteBuf(ByteBuf source) {
		super(source);
	}
}

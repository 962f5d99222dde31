// Stand-in for Minecraft.
package net.minecraft.server.network;

import net.minecraft.network.protocol.game.ClientboundBlockChangedAckPacket;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public ServerPlayer player;
	private int ackBlockChangesUpTo = -1;
	/**
	 * Sends nothing, unlike Minecraft.
	 */
	public void send(ClientboundBlockChangedAckPacket packet) {}
}

// Stand-in for Minecraft.
package net.minecraft.network;

public class PacketProcessor {
	public void processQueuedPackets() {}
}

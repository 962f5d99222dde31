// Stand-in for Minecraft; execute runs the task at once.
package net.minecraft.server;

import net.minecraft.network.PacketProcessor;

public class MinecraftServer {
	private final ServerTickRateManager tickRateManager = new ServerTickRateManager();
	public ServerTickRateManager tickRateManager() { return tickRateManager; }
	public PacketProcessor packetProcessor() { return new PacketProcessor(); }
	public void execute(Runnable task) { task.run(); }
}

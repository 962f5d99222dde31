// Stand-in for Minecraft, with MinecraftAccessor applied.
package net.minecraft.client;

import net.dortevel.mixin.MinecraftAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.server.MinecraftServer;

public class Minecraft implements MinecraftAccessor {
	private static Minecraft instance;
	public final Options options = new Options();
	public Level level;
	public boolean shiftDown;
	private final MinecraftServer server;
	private int rightClickDelay;
	private int missTime;
	public Minecraft(MinecraftServer server) { this.server = server; instance = this; }
	public static Minecraft getInstance() { return instance; }
	public MinecraftServer getSingleplayerServer() { return server; }
	public boolean hasShiftDown() { return shiftDown; }
	/**
	 * Empty here; Minecraft's handleKeybinds acts on key presses, such as attacking or using
	 * items.
	 */
	protected void handleKeybinds() {}
	private void pick(float partialTicks) {}
	public int dortevel$getRightClickDelay() { return rightClickDelay; }
	public void dortevel$setRightClickDelay(int delay) { rightClickDelay = delay; }
	public int dortevel$getMissTime() { return missTime; }
	public void dortevel$setMissTime(int missTime) { this.missTime = missTime; }
	public void dortevel$handleKeybinds() { handleKeybinds(); }
	public void dortevel$pick(float partialTicks) { pick(partialTicks); }
}

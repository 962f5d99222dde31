// Stand-in for Minecraft.
package net.minecraft.server;

import net.minecraft.world.TickRateManager;

public class ServerTickRateManager extends TickRateManager {
	public void setFrozen(boolean frozen) { isFrozen = frozen; }
	public void setTickRate(float rate) { tickrate = rate; }
	public boolean stepGameIfPaused(int ticks) { if (isFrozen) { frozenTicksToRun = ticks; } return isFrozen; }
	/**
	 * Always false here, unlike Minecraft's.
	 */
	public boolean isSprinting() { return false; }
}

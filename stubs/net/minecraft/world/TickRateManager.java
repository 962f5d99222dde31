// Stand-in for Minecraft.
package net.minecraft.world;

public class TickRateManager {
	protected float tickrate = 20.0F;
	protected boolean isFrozen;
	protected int frozenTicksToRun;
	public float tickrate() { return tickrate; }
	public boolean isFrozen() { return isFrozen; }
	public int frozenTicksToRun() { return frozenTicksToRun; }
}

// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.world.TickRateManager;

/**
 * An interface here; Minecraft's Level is a class.
 */
public interface Level {
	TickRateManager tickRateManager();
}

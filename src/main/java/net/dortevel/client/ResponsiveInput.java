/*
 * While the client level is slowed below 20 ticks per second and not frozen, onFrame counts the
 * right-click and miss delays down, calls pick and runs the client's keybind handling every frame.
 * isDriving is true only during that handling. onVanillaTick restarts the 50 ms clock that the
 * countdown uses.
 */
package net.dortevel.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.TickRateManager;
import net.dortevel.config.DorteVelConfig;
import net.dortevel.mixin.MinecraftAccessor;

/** Handles input every frame while ticks are slowed, counting the click delays down once every 50 ms. */
public final class ResponsiveInput {

	private static final long TICK_NANOS = 50_000_000L;

	private static long lastInputTick = System.nanoTime();
	private static boolean driving;

	private ResponsiveInput() {
	}

	public static void onFrame(Minecraft mc) {
		if (!DorteVelConfig.get().responsiveInput || mc.level == null) {
			return;
		}
		TickRateManager tickRate = mc.level.tickRateManager();
		if (tickRate.isFrozen() || tickRate.tickrate() >= 20.0F) {
			return;
		}
		MinecraftAccessor input = (MinecraftAccessor) mc;
		long ticks = (System.nanoTime() - lastInputTick) / TICK_NANOS;
		// Only whole periods count and the rest carries over: 120 ms gives 2, moves the clock 100
		// ms and leaves 20 ms for the next frame; the delays stop at 0.
		lastInputTick += ticks * TICK_NANOS;
		input.dortevel$setRightClickDelay((int) Math.max(0, input.dortevel$getRightClickDelay() - ticks));
		input.dortevel$setMissTime((int) Math.max(0, input.dortevel$getMissTime() - ticks));
		input.dortevel$pick(1.0F);
		driving = true;
		input.dortevel$handleKeybinds();
		driving = false;
	}

	public static void onVanillaTick() {
		lastInputTick = System.nanoTime();
	}

	public static boolean isDriving() {
		return driving;
	}
}

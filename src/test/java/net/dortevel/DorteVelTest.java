/*
 * Drives the mod against a test client whose level shares the integrated server's tick rate
 * manager, so each change is visible right after press. press clicks the named key, runs
 * DorteVelKeybinds.onFrame then ResponsiveInput.onFrame, and returns a state line; main prints one
 * line per argument.
 */
package net.dortevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import java.util.stream.Stream;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.dortevel.client.DorteVelKeybinds;
import net.dortevel.client.ResponsiveInput;
import net.dortevel.config.DorteVelConfig;

import org.junit.Test;

/** The start, doing the host's part, and the tests. */
public final class DorteVelTest {

	private boolean driven;
	/**
	 * The override records whether handleKeybinds ran while ResponsiveInput was driving it.
	 */
	private final Minecraft mc = new Minecraft(new MinecraftServer()) {
		@Override
		protected void handleKeybinds() {
			driven = ResponsiveInput.isDriving();
		}
	};

	{
		mc.level = mc.getSingleplayerServer()::tickRateManager;
		new DorteVelKeybinds().onInitializeClient();
	}

	public static void main(String[] keys) {
		DorteVelTest game = new DorteVelTest();
		for (String key : keys) {
			System.out.println(key + ": " + game.press(key));
		}
	}

	private String press(String key) {
		// Shift is held only for shift-step; any name besides freeze and slow clicks step.
		mc.shiftDown = key.equals("shift-step");
		(key.equals("freeze") ? DorteVelKeybinds.freezeToggleKey() : key.equals("slow") ? DorteVelKeybinds.slowMotionKey() : DorteVelKeybinds.stepKey()).click();
		DorteVelKeybinds.onFrame(mc);
		ResponsiveInput.onFrame(mc);
		var ticks = mc.level.tickRateManager();
		return (ticks.isFrozen() ? "frozen" : "running") + " at " + ticks.tickrate() + ", " + ticks.frozenTicksToRun() + " to run";
	}

	@Test
	public void keysFreezeStepAndSlowTheServerAtTheSavedRate() {
		ConfigBuilder screen = (ConfigBuilder) new DorteVelConfig().getModConfigScreenFactory().create(null);
		var rate = screen.entries.get(1);
		assertEquals(4f, rate.value);
		rate.value = 2.5f;
		screen.save();
		float saved = DorteVelConfig.load().slowMotionRate;
		// Cleanup comes before the asserts, so a failure leaves no file behind.
		new File("config/dortevel.json").delete();
		new File("config").delete();
		assertEquals(2.5f, saved, 0);
		// Step while running changes nothing; after freeze, step sets 1 tick to run and shift-step
		// 10; slow drops to the 2.5 just saved and back, and freeze resumes. The count stays 10
		// because nothing here runs ticks.
		assertEquals(List.of("running at 20.0, 0 to run", "frozen at 20.0, 0 to run", "frozen at 20.0, 1 to run", "frozen at 20.0, 10 to run",
				"frozen at 2.5, 10 to run", "frozen at 20.0, 10 to run", "running at 20.0, 10 to run"),
				Stream.of("step", "freeze", "step", "shift-step", "slow", "slow", "freeze").map(this::press).toList());
	}

	@Test
	public void slowedFramesDriveInputButFrozenOnesDoNot() throws InterruptedException {
		press("slow");
		assertTrue(driven && !ResponsiveInput.isDriving());
		mc.dortevel$setRightClickDelay(1);
		mc.dortevel$setMissTime(100);
		ResponsiveInput.onVanillaTick();
		Thread.sleep(60);
		press("freeze");
		// The level is frozen, so ResponsiveInput skipped the frame and left the delay alone.
		assertEquals(100, mc.dortevel$getMissTime());
		press("freeze");
		assertEquals(0, mc.dortevel$getRightClickDelay());
		// The tolerance accepts 1 to 9 elapsed 50 ms periods, giving 91 to 99; the 60 ms sleep
		// ensures at least 1.
		assertEquals(95, mc.dortevel$getMissTime(), 4);
	}
}

/*
 * Registers three key mappings at client start; onFrame, called each frame, turns their pending
 * clicks into changes to the integrated server's tick rate. Freeze toggles freezing, step asks a
 * frozen server to run a configured number of ticks, and slow motion switches between 20 ticks per
 * second and the configured rate. Changes go through server.execute onto the server's thread, and
 * without an integrated server the clicks are consumed and dropped. onFrame needs
 * onInitializeClient to have run first, since the key fields start null.
 */
package net.dortevel.client;

import java.util.function.Consumer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerTickRateManager;
import net.dortevel.config.DorteVelConfig;

import org.lwjgl.glfw.GLFW;

/** The client entry point: the freeze, step and slow-motion keys, read every frame, for the integrated server. */
public final class DorteVelKeybinds implements ClientModInitializer {

	private static KeyMapping freezeToggleKey;
	private static KeyMapping stepKey;
	private static KeyMapping slowMotionKey;

	@Override
	public void onInitializeClient() {
		freezeToggleKey = register("key.dortevel.freezeToggle", GLFW.GLFW_KEY_F6);
		stepKey = register("key.dortevel.step", GLFW.GLFW_KEY_F7);
		slowMotionKey = register("key.dortevel.slowMotion", GLFW.GLFW_KEY_F8);
	}

	private static KeyMapping register(String name, int key) {
		return KeyBindingHelper.registerKeyBinding(new KeyMapping(name, key, KeyMapping.Category.MISC));
	}

	public static KeyMapping freezeToggleKey() {
		return freezeToggleKey;
	}

	public static KeyMapping stepKey() {
		return stepKey;
	}

	public static KeyMapping slowMotionKey() {
		return slowMotionKey;
	}

	public static void onFrame(Minecraft mc) {
		MinecraftServer server = mc.getSingleplayerServer();
		DorteVelConfig cfg = DorteVelConfig.get();
		// Each queued click gives one toggle, so two presses in one frame cancel out.
		while (freezeToggleKey.consumeClick()) {
			onServer(server, ticks -> ticks.setFrozen(!ticks.isFrozen()));
		}
		while (stepKey.consumeClick()) {
			int count = mc.hasShiftDown() ? cfg.stepKeyShiftTicks : cfg.stepKeyTicks;
			onServer(server, ticks -> ticks.stepGameIfPaused(count));
		}
		while (slowMotionKey.consumeClick()) {
			// Any rate below 20 goes back to 20, otherwise to slowMotionRate: starting at 20 with
			// the default 4, presses give 4, then 20.
			onServer(server, ticks -> ticks.setTickRate(ticks.tickrate() < 20.0F ? 20.0F : cfg.slowMotionRate));
		}
	}

	private static void onServer(MinecraftServer server, Consumer<ServerTickRateManager> change) {
		if (server != null) {
			server.execute(() -> change.accept(server.tickRateManager()));
		}
	}
}

/*
 * Opens private Minecraft client members to this mod: get and set access to the right-click delay
 * and miss-time counters, plus direct calls to keybind handling and picking.
 */
package net.dortevel.mixin;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Minecraft.class)
public interface MinecraftAccessor {

	@Accessor("rightClickDelay")
	int dortevel$getRightClickDelay();

	@Accessor("rightClickDelay")
	void dortevel$setRightClickDelay(int delay);

	@Accessor("missTime")
	int dortevel$getMissTime();

	@Accessor("missTime")
	void dortevel$setMissTime(int missTime);

	@Invoker("handleKeybinds")
	void dortevel$handleKeybinds();

	/**
	 * partialTicks is passed straight to the private pick method.
	 */
	@Invoker("pick")
	void dortevel$pick(float partialTicks);
}

/*
 * Hooks the client loop so ResponsiveInput sees every rendered frame and every vanilla tick, and
 * can suppress continued mining while it reports that it is driving.
 */
package net.dortevel.mixin;

import net.minecraft.client.Minecraft;
import net.dortevel.client.ResponsiveInput;
import net.dortevel.client.DorteVelKeybinds;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Minecraft.class)
public class ResponsiveInputMixin {

	@Inject(method = "runTick", at = @At("HEAD"))
	private void dortevel$responsiveInput(boolean renderLevel, CallbackInfo ci) {
		Minecraft mc = (Minecraft) (Object) this;
		// Keybind handling runs before ResponsiveInput on each frame, so any state changes from
		// the keys are visible to it in the same frame.
		DorteVelKeybinds.onFrame(mc);
		ResponsiveInput.onFrame(mc);
	}

	/**
	 * At the tail, so it runs after the whole vanilla tick has finished.
	 */
	@Inject(method = "tick", at = @At("TAIL"))
	private void dortevel$noteVanillaTick(CallbackInfo ci) {
		ResponsiveInput.onVanillaTick();
	}

	@Inject(method = "continueAttack", at = @At("HEAD"), cancellable = true)
	private void dortevel$skipMiningWhileDriving(boolean leftClick, CallbackInfo ci) {
		// Cancelling at the head skips all of continueAttack for this call.
		if (ResponsiveInput.isDriving()) {
			ci.cancel();
		}
	}
}

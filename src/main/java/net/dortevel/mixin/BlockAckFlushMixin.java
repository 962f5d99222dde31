/*
 * While responsive input is enabled and the server tick rate is below 20, sends the pending
 * block-change acknowledgement right after each use-item, use-item-on and player-action packet,
 * instead of leaving it for the listener's next tick.
 */
package net.dortevel.mixin;

import net.minecraft.network.protocol.game.ClientboundBlockChangedAckPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.dortevel.config.DorteVelConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerGamePacketListenerImpl.class)
public class BlockAckFlushMixin {

	@Shadow
	public ServerPlayer player;

	@Shadow
	private int ackBlockChangesUpTo;

	@Inject(method = {"handleUseItemOn", "handleUseItem", "handlePlayerAction"}, at = @At("TAIL"))
	private void dortevel$flushAckWhileSlowed(CallbackInfo ci) {
		// The config is read on each packet, so toggling it takes effect immediately.
		if (!DorteVelConfig.get().responsiveInput) {
			return;
		}
		if (player.level().tickRateManager().tickrate() >= 20.0F) {
			return;
		}
		// A value of -1 means nothing is pending. Resetting it after sending keeps the same
		// sequence from being acknowledged a second time.
		if (this.ackBlockChangesUpTo > -1) {
			((ServerGamePacketListenerImpl) (Object) this).send(new ClientboundBlockChangedAckPacket(this.ackBlockChangesUpTo));
			this.ackBlockChangesUpTo = -1;
		}
	}
}

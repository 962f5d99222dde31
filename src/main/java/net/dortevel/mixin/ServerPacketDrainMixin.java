/*
 * While the server is slowed, meaning responsive input is on, the server isn't sprinting, and it
 * is frozen or below 20 ticks per second, processes queued packets each time the server waits
 * between ticks. It also shortens each idle park so that waiting happens in small steps.
 */
package net.dortevel.mixin;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerTickRateManager;
import net.dortevel.config.DorteVelConfig;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ServerPacketDrainMixin {

	/**
	 * 25,000,000 ns is 25 ms.
	 */
	@Unique
	private static final long DORTEVEL$MAX_IDLE_PARK_NANOS = 25_000_000L;

	@Unique
	private boolean dortevel$drainingPackets;

	@Inject(method = "waitForTasks", at = @At("HEAD"))
	private void dortevel$drainPacketsWhileSlowed(CallbackInfo ci) {
		// The flag stops a waitForTasks call made during draining from starting a second drain.
		if (!this.dortevel$isSlowed() || this.dortevel$drainingPackets) {
			return;
		}
		this.dortevel$drainingPackets = true;
		try {
			((MinecraftServer) (Object) this).packetProcessor().processQueuedPackets();
		} finally {
			this.dortevel$drainingPackets = false;
		}
	}

	@ModifyArg(method = "waitForTasks", at = @At(value = "INVOKE", target = "Ljava/util/concurrent/locks/LockSupport;parkNanos(Ljava/lang/Object;J)V"), index = 1)
	private long dortevel$capIdleParkWhileSlowed(long nanos) {
		if (!this.dortevel$isSlowed()) {
			return nanos;
		}
		// At 5 ticks per second the gap between ticks is 200 ms, so a longer park is cut to 25 ms,
		// and the queue is checked again sooner.
		return Math.min(nanos, DORTEVEL$MAX_IDLE_PARK_NANOS);
	}

	@Unique
	private boolean dortevel$isSlowed() {
		if (!DorteVelConfig.get().responsiveInput) {
			return false;
		}
		ServerTickRateManager tickRate = ((MinecraftServer) (Object) this).tickRateManager();
		// Sprinting counts as not slowed even if the rate is below 20.
		return !tickRate.isSprinting() && (tickRate.isFrozen() || tickRate.tickrate() < 20.0F);
	}
}

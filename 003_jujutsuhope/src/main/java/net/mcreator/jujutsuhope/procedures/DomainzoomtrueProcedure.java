/*
 * Plays a timed camera zoom for the local client player while it has the CAM_1 effect. At each
 * player-tick end, the handler checks the effect, the client side and a persistent
 * shibuyaZoomRunning flag. The first match sets the flag, switches to the front third-person view
 * and registers an FOV listener. That listener scales the FOV over 2.9 seconds of wall-clock time,
 * then unregisters itself, restores the previous camera and clears the flag. A still-active effect
 * therefore starts a new zoom on the next tick.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DomainzoomtrueProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The running flag keeps a second listener from being registered while one is active.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((JujutsuhopeModMobEffects.CAM_1.get()))) && (entity != null && entity.m_9236_().m_5776_()
				&& entity == Minecraft.m_91087_().f_91074_ && !entity.getPersistentData().m_128471_("shibuyaZoomRunning"))) {

			entity.getPersistentData().m_128379_("shibuyaZoomRunning", true);
			Minecraft mc = Minecraft.m_91087_();
			CameraType oldView = mc.f_91066_.m_92176_();

			final long startTime = System.currentTimeMillis();
			final long zoomInMs = 400;
			final long holdMs = 2000;
			final long zoomOutMs = 500;
			final long totalMs = zoomInMs + holdMs + zoomOutMs;
			final float closeMult = 0.3f;
			// An array so the lambda can set it. Once true, the listener unregisters itself and
			// does nothing.
			final boolean[] done = new boolean[1];
			// Holds the listener itself so the lambda can pass it to unregister. It is filled
			// before addListener is called.
			final Object[] self = new Object[1];

			mc.f_91066_.m_92157_(CameraType.THIRD_PERSON_FRONT);

			java.util.function.Consumer<ViewportEvent.ComputeFov> fovCb = e -> {
				if (done[0]) return;
				long el = System.currentTimeMillis() - startTime;
				if (el >= totalMs) {
					done[0] = true;
					MinecraftForge.EVENT_BUS.unregister(self[0]);
					mc.f_91066_.m_92157_(oldView);
					entity.getPersistentData().m_128379_("shibuyaZoomRunning", false);
					return;
				}

				float mult;
				// Zooming in uses a cubic ease-out from 1 to 0.3. For example, at 200 ms t is 0.5,
				// ease is 0.875 and the multiplier is 0.3875.
				if (el < zoomInMs) {
					float t = el / (float) zoomInMs;
					float ease = 1 - (1 - t) * (1 - t) * (1 - t);
					mult = 1f - (1f - closeMult) * ease;

				} else if (el < zoomInMs + holdMs) {
					mult = closeMult;

				} else {
					// Zooming out uses smoothstep from 0.3 back to 1. For example, at 2650 ms t is
					// 0.5 and the multiplier is 0.65.
					float t = (el - zoomInMs - holdMs) / (float) zoomOutMs;
					float smooth = t * t * (3 - 2 * t);
					mult = closeMult + (1f - closeMult) * smooth;
				}
				// A multiplier below 1 narrows the field of view, which is what makes the view
				// zoom in.
				e.setFOV(e.getFOV() * mult);
			};

			self[0] = fovCb;
			MinecraftForge.EVENT_BUS.addListener(fovCb);
		}
	}
}

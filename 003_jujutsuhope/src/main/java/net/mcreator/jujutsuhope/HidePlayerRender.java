/*
 * Hides any player who has either of two mod effects. On the client, drawing of that player is
 * cancelled. On the server, each player tick reapplies a short vanilla effect for as long as the
 * player stays hidden. Both sides call the same isHidden check, so they always agree on who is
 * hidden.
 */
package net.mcreator.jujutsuhope;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class HidePlayerRender {

	/**
	 * True when the player has either mod effect; the second check runs only if the first is
	 * false.
	 */
	private static boolean isHidden(Player player) {
		return player.m_21023_(JujutsuhopeModMobEffects.SHADOW_HIDING.get())
				|| player.m_21023_(JujutsuhopeModMobEffects.HOPEINVISIBILITYEFFECT.get());
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class ClientEvents {

		@SubscribeEvent
		public static void onRenderPlayer(RenderPlayerEvent.Pre event) {

			if (isHidden(event.getEntity())) {
				// Cancelling the pre-render event stops this player from being drawn for the
				// current frame.
				event.setCanceled(true);
			}

		}

	}

	@Mod.EventBusSubscriber
	public static class CommonEvents {

		@SubscribeEvent
		public static void onPlayerTick(TickEvent.PlayerTickEvent event) {

			// Player ticks fire in two phases, so acting only at END applies the effect once per
			// tick.
			if (event.phase != TickEvent.Phase.END)
				return;
			// Skips the client side, so only the server adds the effect.
			if (event.player.m_9236_().m_5776_())
				return;

			if (isHidden(event.player)) {
				// Lasts 10 ticks at amplifier 0, not ambient, with particles off. Because it is
				// refreshed on every server tick, it holds while the player is hidden and lapses
				// within 10 ticks after both mod effects end.
				event.player.m_7292_(new MobEffectInstance(
						MobEffects.f_19609_,
						10,
						0,
						false,
						false));
			}

		}

	}

}

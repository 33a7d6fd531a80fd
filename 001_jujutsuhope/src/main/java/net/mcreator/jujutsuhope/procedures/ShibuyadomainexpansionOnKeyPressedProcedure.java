/*
 * Toggles the player's shibuya_domain flag when its key is pressed, but only for a server player
 * who has completed the jujutsuhope:shibuyadomain advancement. The new value is written to the
 * capability and synced to the client, and the player is told the new state in chat. Players
 * without the advancement are told they can't use it.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShibuyadomainexpansionOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Toggling requires the shibuyadomain advancement
		if ((entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:shibuyadomain")))
						.m_8193_())) {
			// Reads the current flag, or a fresh default object when the capability is absent; the
			// writes below then do nothing, since ifPresent skips a missing capability.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables()))
					.shibuya_domain) {
				{
					// Held in a local so the lambda captures a fixed value; each write is followed
					// at once by a sync.
					boolean _setval = false;
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shibuya_domain = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Passing false sends the text to chat rather than to the action bar; client-side
				// players are skipped.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("0.2 domain off"), false);
			} else {
				{
					boolean _setval = true;
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.shibuya_domain = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("0.2 domain on "), false);
			}
		} else {
			// Players lacking the advancement get a refusal message.
			if (!(entity instanceof ServerPlayer _plr2 && _plr2.m_9236_() instanceof ServerLevel
					&& _plr2.m_8960_().m_135996_(_plr2.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:shibuyadomain")))
							.m_8193_())) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use it"), false);
			}
		}
	}
}

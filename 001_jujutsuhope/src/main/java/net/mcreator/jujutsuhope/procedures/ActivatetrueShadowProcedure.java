/*
 * Toggles the mod's True_Shadow player flag, but only for a server player who has completed the
 * jujutsuhope:true_shadow advancement. Each switch syncs the capability and tells the player the
 * new state, and anyone without the advancement is told they can't use it.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ActivatetrueShadowProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// An entity that is not a server player, or whose level is not a server level, counts as
		// lacking the advancement and goes to the refusal message.
		if (entity instanceof ServerPlayer _plr

				? ((_plr.m_9236_() instanceof ServerLevel) && _plr.m_8960_()
						.m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow")))
						.m_8193_())

				: false) {
			// With no capability attached, the default PlayerVariables is read, but ifPresent
			// below writes nothing, so only the chat message appears.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).True_Shadow) {
				boolean _setval = false;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.True_Shadow = _setval;
					capability.syncPlayerVariables(entity); 
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("True Shadow off"), false);
			} else {
				boolean _setval = true;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.True_Shadow = _setval;
					capability.syncPlayerVariables(entity); 
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("True Shadow on "), false);
			}
		} else {
			if (!(entity instanceof ServerPlayer _plr

					? ((_plr.m_9236_() instanceof ServerLevel) && _plr.m_8960_().m_135996_(
							_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:true_shadow"))).m_8193_())

					: false)) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use it bum"), false);
			}
		}
	}
}

/*
 * Handles a key press, but only for players whose PlayerCursePowerMAX is 0 and whose m_6144_() is
 * true. When COOLDOWN_TIME is already active it refuses with a chat message; otherwise it applies
 * COOLDOWN_TIME and the vanilla effect f_19605_ together.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HrregenOnKeyPressedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX) == 0) {
			// The refusal needs both an active COOLDOWN_TIME and m_6144_(). With m_6144_() false,
			// nothing happens in either branch.
			if ((entity instanceof LivingEntity _entGetEff && _entGetEff.m_21023_((JujutsucraftModMobEffects.COOLDOWN_TIME.get()))) && entity.m_6144_()) {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use it"), false);
			} else {
				if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX) == 0 && entity.m_6144_()) {
					// This branch is reached only while COOLDOWN_TIME is absent, so the amplifier
					// expression always gives 0 + 2 = 2, lasting 800 ticks.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 800, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 2, (true), (false)));
					// The second effect lasts 200 ticks at amplifier 2 and is applied under the
					// same side check as the cooldown.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, 2, (false), (false)));
				}
			}
		}
	}
}

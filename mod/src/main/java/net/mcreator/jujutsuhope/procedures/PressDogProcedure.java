/*
 * Handles the dog choice on the mode wheel. Only when Okkotsu_Mods is still 0 does it set it to 1
 * and sync it, give DOGS, close the player's open container and add a short COOLDOWN_TIME. Any
 * other mode value makes the call do nothing.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class PressDogProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before the capability is read.
		if (entity == null)
			return;
		// Dog button (id 0) of the mode wheel, in the shape of its siblings: dog mode is 1.
		if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Okkotsu_Mods == 0) {
			{
				double _setval = 1;
				// The write and sync happen inside ifPresent, so an entity without the capability
				// gets no mode change, though the effects below still apply.
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Okkotsu_Mods = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// DOGS lasts 999999 ticks at amplifier 1, with the ambient and visible flags true, and
			// is added only off the client.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.DOGS.get(), 999999, 1, (true), (true)));
			// Closes whatever container the player has open.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// Unlike the skills' survival cooldown, this applies to any living entity in any game
			// mode for 50 ticks and keeps the current amplifier (+0): at amplifier 2 it stays 2,
			// and with none it is 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 50, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 0, (false),
						(false)));
		}
	}
}

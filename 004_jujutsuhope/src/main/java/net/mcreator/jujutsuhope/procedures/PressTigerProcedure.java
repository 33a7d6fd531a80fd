/*
 * When Okkotsu_Mods reads 0, the value becomes 9 and the TIGER_FUNERAL effect is applied, followed
 * by the agito_roar sound, the player's screen closing and a cooldown refresh. A nonzero value
 * means nothing happens.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PressTigerProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is absent, orElse supplies a new default PlayerVariables, so the
		// comparison always has an object to read.
		if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuhopeModVariables.PlayerVariables()).Okkotsu_Mods == 0) {
			{
				// The value 9 is written and synced only when the capability is present. The
				// effect, sound and cooldown steps below still run regardless.
				double _setval = 9;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Okkotsu_Mods = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect is added only on the logical server. It lasts 999999 ticks, about 13.9
			// hours, at amplifier 1 with ambient and visible flags true.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.TIGER_FUNERAL.get(), 999999, 1, true, true));
			// On the server the roar is played for nearby listeners from the block at x, y, z. On
			// a client it is played only locally, with no distance delay.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:agito_roar")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:agito_roar")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Only a Player has a container screen to close, so other entities skip this step.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The cooldown lasts 50 ticks and keeps the current amplifier. For example, an active
			// cooldown at amplifier 1 is renewed at 1 for 50 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 50, ((entity instanceof LivingEntity _livEnt21
						&& _livEnt21.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
								? _livEnt21.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0) + 0,
						false, false));
		}
	}
}

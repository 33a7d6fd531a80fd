/*
 * Acts only while Okkotsu_Mods is 0: it stores 2 and syncs it, then gives NUE for 999999 ticks at
 * amplifier 1. It plays "jujutsuhope:ryuu_ce_sound" at x, y, z, closes any open player screen and
 * adds a 50-tick COOLDOWN_TIME. With 2 stored the 0 test fails, so further calls do nothing until
 * other code clears the value.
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

public class PressNueProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// When the capability is missing, a new PlayerVariables is read here and its starting
		// value decides whether the block runs. The ifPresent write that follows is then skipped.
		if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Okkotsu_Mods == 0) {
			double _setval = 2;
			entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Okkotsu_Mods = _setval;
				capability.syncPlayerVariables(entity);
			});
			// Both effect grants are guarded so they run only where the entity's level reports
			// m_5776_ as false. Amplifier 1 is fixed, and the instance is ambient and visible.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.NUE.get(), 999999, 1, (true), (true)));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")), SoundSource.NEUTRAL, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, (net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// close the player's open screen
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The amplifier is taken from m_19564_ on the current COOLDOWN_TIME instance, or 0
			// when the m_21023_ check fails. For example, a current 3 yields 3 + 0 = 3 for 50
			// ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 50, (entity instanceof LivingEntity _livEnt30 && _livEnt30.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt30.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 0, (false),
						(false)));
		}
	}
}

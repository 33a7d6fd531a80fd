/*
 * When the entity's Okkotsu_Mods value is 0, the code sets it to 3, gives the SERPENT effect,
 * plays the snake sound, closes the player's open screen and applies a short cooldown. Any other
 * stored value makes the call do nothing at all.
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

public class PressSerpentProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The read falls back to a new default PlayerVariables when the entity has no capability,
		// so the check never fails for lack of one. The write below happens only inside ifPresent.
		if (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsuhopeModVariables.PlayerVariables()).Okkotsu_Mods == 0) {
			{
				double _setval = 3;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Okkotsu_Mods = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// 999999 ticks is about 13.9 hours at 20 ticks per second, with amplifier 1 and
			// ambient and visible flags set. Effects are added only when the entity's level is not
			// client-side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SERPENT.get(), 999999, 1, true, true));
			// A server level broadcasts the sound at the block position with no excluded player. A
			// client level plays it locally without distance delay, since the final argument is
			// false.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:snake")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:snake")), SoundSource.NEUTRAL,
							1, 1, false);
				}
			}
			// Runs only for players and closes whatever container screen is open.
			if (entity instanceof Player _player)
				_player.m_6915_();
			// The 50-tick cooldown (2.5 seconds) reuses the current cooldown amplifier plus 0. An
			// existing amplifier 2 stays 2; with no cooldown active it is 0.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 50, ((entity instanceof LivingEntity _livEnt23
						&& _livEnt23.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
								? _livEnt23.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0) + 0,
						false, false));
		}
	}
}

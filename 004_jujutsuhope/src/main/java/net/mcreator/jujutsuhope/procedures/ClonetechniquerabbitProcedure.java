/*
 * Casts the clone technique when the caster's PlayerCursePower meets a threshold, which is 15 if
 * the SIX_EYES check passes and 150 otherwise, and returns whether it fired. Off the client it
 * adds a COOLDOWN_TIME effect one amplifier higher than before. On a server level it spawns ten
 * clones in a ring, hands each to TameCloneToOwnerProcedure and aims it at the caster's last
 * attacker, then plays particles and a sound. On success CURSED_TECHNIQUE is always removed.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.entity.JujutsuhopecloneEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ClonetechniquerabbitProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof LivingEntity _livEnt ? (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower) >= (_livEnt
						.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) ? 15 : 150) : false) {
			// Survival is read from the server player's game mode or, on the client, from the
			// local connection's player entry; every other case counts as not survival.
			boolean isSurvival = false;
			if (entity instanceof ServerPlayer _serverPlayer)
				isSurvival = _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
			else if (entity.m_9236_().m_5776_()
					&& entity instanceof Player _player)
				isSurvival = Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
						&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
			if (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_9236_().m_5776_() : false)) {
				// The amplifier stacks per cast: a current amplifier of 2 becomes 3, and with no
				// effect present the new one starts at 1.
				int currentAmplifier = entity instanceof LivingEntity _livEnt 
						&& _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
								? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0;
				// Outside survival the effect gets a duration of 0.
				int duration = isSurvival ? 250 : 0;
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), duration, currentAmplifier + 1, false, false));
			}
			if (world instanceof ServerLevel _level) {
				// == SPAWN TEN CLONES IN A RING AROUND THE CASTER ==
				LivingEntity ownerTarget = entity instanceof LivingEntity _le ? _le.m_21188_() : null;
				for (int i = 0; i < 10; i++) {
					double angle = (Math.PI * 2 / 10) * i;
					// Clones sit at 36-degree steps (i = 3 gives 108 degrees), each placed 2.0
					// plus a random share of 1.5 from the caster, so roughly 2 to 3.5 blocks out.
					double dist = 2.0 + (_level.f_46441_.m_188500_() * 1.5);
					double spawnX = x + (Math.cos(angle) * dist);
					double spawnZ = z + (Math.sin(angle) * dist);
					Entity _ent = JujutsuhopeModEntities.JUJUTSUHOPECLONE.get().m_262496_(_level, BlockPos.m_274561_(spawnX, y, spawnZ), MobSpawnType.MOB_SUMMONED);
					if (_ent instanceof JujutsuhopecloneEntity _customEnt) {
						// Only a spawned JujutsuhopecloneEntity is tamed and aimed; any other
						// result of the spawn call is skipped.
						TameCloneToOwnerProcedure.execute(world, entity, _customEnt);
						if (ownerTarget != null)
							_customEnt.m_6710_(ownerTarget);
					}
				}
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.BGLACKCE.get()), x, y, z, 250, 3, 0.3, 3, 0);
				SoundSource _source = SoundSource.NEUTRAL;
				ResourceLocation _loc = new ResourceLocation("jujutsuhope:shadow_inv");
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(_loc), _source, 1, 1);
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			return true;
		}
		return false;
	}
}

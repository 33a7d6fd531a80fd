/*
 * Gives a short movement boost when the entity has enough curse power, and returns whether it did.
 * It applies a cooldown whose length depends on survival mode, then adds two vanilla effects for
 * 400 ticks. Finally it removes CURSED_TECHNIQUE.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;

public class RabbitspeedProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// Six Eyes lowers the cursed energy needed from 60 to 6
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 6
				|| !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 60) {
			// Survival mode is read from the server game mode for a ServerPlayer, or from the
			// client connection's player info for a client-side Player. Any other entity counts as
			// not in survival.
			if (new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The survival cooldown lasts 60 ticks (3 seconds) and its amplifier rises by one
				// on each use. No active cooldown gives 1; amplifier 4 active gives 5.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 60, ((entity instanceof LivingEntity _livEnt20
							&& _livEnt20.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt20.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			} else {
				// Outside survival the cooldown amplifier still increases by one, but the duration
				// is 0 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0, ((entity instanceof LivingEntity _livEnt27
							&& _livEnt27.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt27.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			}
			// 400 ticks is 20 seconds. These two effects take amplifiers 9 and 3, both with
			// ambient and visible flags false, and only on the logical server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, 9, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 400, 3, false, false));
			// Unlike the additions above, this removal has no client-side guard, so it runs on
			// either side.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// True only when the power threshold was met. With power 30, a Six Eyes holder gets
			// true, while anyone else gets false and nothing is changed.
			logic = true;
		}
		return logic;
	}
}

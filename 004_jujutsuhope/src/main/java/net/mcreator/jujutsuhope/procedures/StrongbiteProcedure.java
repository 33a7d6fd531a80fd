/*
 * Starts the serpent counter stance when the entity has the SERPENT effect and enough Curse Power.
 * It sets the shared CounterActive flag, applies an effect to itself and plays the "sword_to_left"
 * animation on both sides. It then applies a combat cooldown, removes CURSED_TECHNIQUE and returns
 * true; otherwise it returns false and changes nothing. CounterActive is the hand-off to
 * StrongbitecounterworkProcedure, which fires the counter on the next attack and clears the flag.
 * A task queued 80 ticks ahead handles a stance that was never triggered: if the flag is still set
 * then, it is cleared and the entity is stunned.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class StrongbiteProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// The SERPENT effect is required in every case; the Curse Power part needs 20 with Six Eyes
		// and 200 without it.
		if ((((entity instanceof LivingEntity _livEnt11 && _livEnt11.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20.0)
				|| (!(entity instanceof LivingEntity _livEnt17 && _livEnt17.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200.0))
				&& (entity instanceof LivingEntity _livEnt22 && _livEnt22.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()))) {
			{
				// The flag is written through the capability and synced so that client-side reads
				// see the stance too; an entity without the capability keeps nothing, but the rest
				// of the branch still runs.
				boolean _setval = true;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CounterActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Effects are only added on the logical server; this one lasts 40 ticks at amplifier 5
			// while the stance is up.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 5));
			if (world.m_5776_())
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_left", false);
			// The server broadcasts the animation, tagged with the entity's id, over each
			// connection passing the two state checks so other clients play it too; the client
			// branch above only covers the local player.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					for (Connection _conn : _conns) {
						if (!_conn.m_129537_() && _conn.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_left"), entity.m_19879_(), false), _conn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// The entity is captured and its flag is read again when the task runs; a counter in
			// the meantime resets CounterActive, so only a stance that never fired reaches this
			// penalty.
			JujutsuhopeMod.queueServerWork(80, () -> {
				if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).CounterActive) {
					{
						boolean _setval = false;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.CounterActive = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					// The stun lasts 60 ticks and keeps any existing stun amplifier (+0); with no
					// stun it starts at amplifier 0.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STUN.get(), 60, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.STUN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STUN.get()).m_19564_() : 0 : 0) + 0,
								false, false));
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 5));
				}
			});
			// Only survival players get the long cooldown; creative, adventure and spectator
			// players and any non-player get 10 ticks. On the client the mode comes from the
			// connection's player info, and a missing entry counts as not survival.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The cooldown amplifier climbs by one per use: no cooldown gives amplifier 1, and
				// an existing amplifier 2 gives 3. The duration is 200 ticks here and 10 in the
				// other branch.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 200, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0 : 0) + 1, false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 10, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_() : 0 : 0) + 1, false, false));
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// True tells the caller the stance began.
			logic = true;
		}
		return logic;
	}

}

/*
 * Runs a simple-domain move when the entity's PlayerCursePower clears a threshold that the Six
 * Eyes effect lowers. It applies a cooldown effect chosen by game mode, plays the
 * tsurigi.simple.domain animation, and scatters 35 mini simple domains around the user. It then
 * queues a second animation and an item step. The client sets animations locally, and the server
 * broadcasts them as JujutsuhopeModAnimationMessage packets. The return value reports whether the
 * power check passed; the power is read here but never changed.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class SwordsimpledomainmacculationProcedure {
	public static boolean execute(LevelAccessor world, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return false;
		boolean cond = false;
		boolean idrun = false;
		Entity spear = null;
		double particle = 0;
		double particlespeed = 0;
		double stacks = 0;
		double rx = 0;
		double ry = 0;
		double rz = 0;
		double i = 0;
		double rannn = 0;
		double distancee = 0;
		double sb = 0;
		cond = false;
		// Six Eyes lowers the power needed from 200 to 20. For example, 150 power passes only when
		// the effect is present.
		if ((entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
				.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| !(entity instanceof LivingEntity && ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
						.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200) {
			// Survival mode is read from the server player's game mode, or on the client from the
			// local connection's player info. Any other entity counts as not in survival.
			if ((new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity))) {
				// Survival players get COOLDOWN_TIME for 300 at one amplifier above any current
				// level, or 1 if the effect is absent, so repeated use stacks the level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
							((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt3.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0)
									+ 1,
							false, false));
			} else {
				// Players in other modes get COOLDOWN_TIME_COMBAT for 40, stacked the same way.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 40,
							((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
									? _livEnt5.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
									: 0)
									+ 1,
							false, false));
			}
			// The client plays the animation itself. The server branch below sends it, with the
			// entity's id, to every connection that passes both checks.
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "tsurigi.simple.domain", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
				List<Connection> connections = level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(
									new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("tsurigi.simple.domain"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// Applies a vanilla effect for 80 at amplifier 5, the same number as the delay before
			// the second animation.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 5, false, false));
			for (int index0 = 0; index0 < (int) (35); index0++) {
				// An angle from 0 to about 2π, paired with a radius of 10 times the square root of
				// a uniform draw, spreads points evenly over a disc of radius 10. A draw of 0.25
				// gives radius 5.
				rannn = Mth.m_216263_(RandomSource.m_216327_(), 0, 6.2832);
				distancee = (10) * Math.sqrt(Mth.m_216263_(RandomSource.m_216327_(), 0, 1));
				// Spawning needs a ServerLevel and keeps the user's height. The tame call runs on
				// every pass regardless.
				if (world instanceof ServerLevel _level) {
					((EntityType) JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get()).m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_() + distancee * Math.cos(rannn), entity.m_20186_(), entity.m_20189_() + distancee * Math.sin(rannn)), MobSpawnType.MOB_SUMMONED);
				}
				UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:mini_simple_domain", 99);
			}
			{
				final int _duration = 80;
				// The queued work captures world and entity, checks the side again when it runs,
				// and sends simple_domain2 the same way as the first animation.
				JujutsuhopeMod.queueServerWork(_duration, () -> {
					if (world.m_5776_()) {
						SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain2", true);
					}
					if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel level) {
						List<Connection> connections = level.m_7654_().m_129919_().m_184193_();
						synchronized (connections) {
							Iterator<Connection> iterator = connections.iterator();
							while (iterator.hasNext()) {
								Connection connection = iterator.next();
								if (!connection.m_129537_() && connection.m_129536_())
									JujutsuhopeMod.PACKET_HANDLER.sendTo(
											new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("simple_domain2"), entity.m_19879_(), true), connection,
											NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				});
			}
			// Runs on both sides for any living user, unlike the effect grants above, which run
			// only on the server.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			cond = true;
			{
				final int _duration = 10;
				// After a delay of 10, the held stack's item and 300 are passed to the player's
				// m_36335_() object, using the itemstack reference the lambda captured.
				JujutsuhopeMod.queueServerWork(_duration, () -> {
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), 300);
				});
			}
		}
		// False means the power check failed and none of the steps above ran.
		return cond;
	}
}

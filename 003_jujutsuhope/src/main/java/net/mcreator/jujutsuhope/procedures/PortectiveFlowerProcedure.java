/*
 * Casts a one-shot protective summon when the cursed-energy gate passes. The user gets f_19597_
 * for 20 ticks at amplifier 255, and the simple_domain2 animation is played locally or broadcast.
 * A HANAMIFATAHHHHFLOWER entity is then spawned with a random yaw and passed to
 * UniversalTameProcedure, and CURSED_TECHNIQUE is removed. The method returns true on a cast and
 * false otherwise, and it sets no cooldown itself.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Iterator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class PortectiveFlowerProcedure {
	public static boolean execute(LevelAccessor world, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean blue_stack = false;
		boolean logic = false;
		logic = false;
		// A user with SIX_EYES needs PlayerCursePower of at least 10, and any other user needs
		// 100. The value is only compared here, never deducted.
		if ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get())))
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10
				|| (!((entity instanceof LivingEntity) && ((LivingEntity) entity).m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 100) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
			if (world.m_5776_())
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "simple_domain2", true);
			if (!world.m_5776_() && (entity) instanceof Player && world instanceof ServerLevel _level) {
				// Send the animation to every connected remote client
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("simple_domain2"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (world instanceof ServerLevel _level) {
				// The spawn position mixes two sources: x is the entity's own x shifted by −1,
				// while y and z are the coordinates passed in.
				Entity entityToSpawn = JujutsuhopeModEntities.HANAMIFATAHHHHFLOWER.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() - 1, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The yaw is a random float from the level's random source scaled by 360,
					// which gives a value in [0, 360).
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			// Runs after the spawn, so the new flower already exists when UniversalTameProcedure
			// handles entities of its type.
			UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:hanamifatahhhhflower", 99);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}

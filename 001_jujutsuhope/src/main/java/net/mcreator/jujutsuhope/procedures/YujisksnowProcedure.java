/*
 * Hooks the living tick of every living entity. When the entity's curse technique and domain
 * expansion effect pass the guard, it sends four custom snow particle types around the entity from
 * the server. Each particle call uses the entity's current position, a count of 5 and a speed of
 * 1. The spread widens with each type, from 6 up to about 16 blocks per axis.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class YujisksnowProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Fires on both sides for each living entity; the ServerLevel checks below mean only the
		// server sends particles.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability reads a fresh default object, so the guard then rests
		// on that object's defaults.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
				.PlayerCurseTechnique == 21
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
						.PlayerCurseTechnique == 0
				&& entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
			// The body runs 999999 times within one tick call, so a single call makes 3999996
			// particle calls.
			for (int index0 = 0; index0 < 999999; index0++) {
				if (world instanceof ServerLevel _level) {
					// After the position come the count (5), the spread on each axis (6) and the
					// speed (1).
					_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SNOWV_1.get()), x, y, z, 5, 6, 6, 6, 1);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SNOWV_2.get()), x, y, z, 5, 9, 9, 9, 1);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SNOWV_3.get()), x, y, z, 5, 12, 12, 13, 1);
				}
				if (world instanceof ServerLevel _level) {
					_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.SNOWV_4.get()), x, y, z, 5, 15, 16, 16, 1);
				}
			}
		}
	}
}

/*
 * Runs while Overtime is active and does three things: it gives the attribute Attributes.f_22281_
 * the value 17, grants a 60-tick ZONE effect, and sets PlayerCursePowerMAX. The cap depends on the
 * jujutsuhope:calamity_grade advancement: 6500 with it, and 4500 without it, which includes any
 * entity that is not a ServerPlayer.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class OvertimeOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The else-if tests the exact negation of this condition, so exactly one branch runs per
		// call.
		if (!(entity instanceof ServerPlayer serverPlayer && serverPlayer.m_9236_() instanceof ServerLevel
				&& serverPlayer.m_8960_().m_135996_(serverPlayer.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsuhope:calamity_grade"))).m_8193_())) {
			// The attribute is written only when the entity has it.
			if ((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22281_)))
				(entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21051_(Attributes.f_22281_) : null).m_22100_(17);
			// Added only on a server-side level, with amplifier 0 and both flags false.
			if ((entity instanceof LivingEntity _livEnt5 && !_livEnt5.m_9236_().m_5776_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.ZONE.get(), 60, 0, (false), (false)));
			}
			double _setval2 = 4500.0;
			// Entities without the jujutsucraft player capability skip this write; for the rest,
			// the new cap is synced to the client.
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = _setval2;
				capability.syncPlayerVariables(entity);
			});
		} else if (entity instanceof ServerPlayer player && player.m_9236_() instanceof ServerLevel
				&& player.m_8960_().m_135996_(player.f_8924_.m_129889_()
						.m_136041_(new ResourceLocation("jujutsuhope:calamity_grade"))).m_8193_()) {
			if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22281_)))
				(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21051_(Attributes.f_22281_) : null).m_22100_(17);
			if ((entity instanceof LivingEntity _livEnt2 && !_livEnt2.m_9236_().m_5776_())) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.ZONE.get(), 60, 0, (false), (false)));
			}
			// Same steps as the other branch, with a cap of 6500 instead of 4500.
			double _setval = 6500.0;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

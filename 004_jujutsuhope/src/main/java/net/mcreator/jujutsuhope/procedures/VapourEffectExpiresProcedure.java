/*
 * If the entity has DOMAINEXPANSIONSOUND, emits one SNOWV_1 particle at the given position and
 * does nothing else. Otherwise, on the server, it applies slowness, weakness, two further vanilla
 * effects and a COOLDOWN_TIME effect to the entity.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class VapourEffectExpiresProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsuhopeModMobEffects.DOMAINEXPANSIONSOUND.get())) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(JujutsuhopeModParticleTypes.SNOWV_1.get(), x, y, z, 1, 0, 0, 0, 1000);
		} else {
			// Durations are in ticks: slowness for 400 at amplifier 2 and weakness for 800 at
			// amplifier 2, then 600 and 40 ticks for the next two effects.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 400, 2, (true), (true)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 800, 2, (true), (true)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 1, (true), (true)));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 40, 1, (true), (true)));
			// COOLDOWN_TIME is set to 300 ticks at its current level, or level 0 if it is absent,
			// so the level never rises here.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
						(entity instanceof LivingEntity _livEnt15 && _livEnt15.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())
								? _livEnt15.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0)
								+ 0,
						false, false));
		}
	}
}

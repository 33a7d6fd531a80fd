// Stand-in for the base mod's net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure (not served here): target of
// DomainExpansionNoBarrierShibuyaMixin (@Inject HEAD, @Redirect of the DomainExpansionBattleProcedure call below). It opens the caster's
// domain: DOMAIN_EXPANSION (a minute here; the base mod's length is not known) centred where it is cast (x/y/z_pos_doma).
package net.mcreator.jujutsucraft.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class DomainExpansionCreateBarrierProcedure {
	public static int runs;

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		runs++;
		if (entity instanceof LivingEntity living && !living.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get())) {
			entity.getPersistentData().m_128347_("x_pos_doma", x);
			entity.getPersistentData().m_128347_("y_pos_doma", y);
			entity.getPersistentData().m_128347_("z_pos_doma", z);
			living.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 1200, 0, false, false));
		}
		DomainExpansionBattleProcedure.execute(world, x, y, z, entity);
	}
}

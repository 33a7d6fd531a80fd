/*
 * Hurts the entity itself with a damage source whose amount grows with its PlayerLevel and its
 * cnt6 counter.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class DamageequationProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean slot = false;
		{
			Entity _ent = entity;
			// The amount is (2 + PlayerLevel) times 10 times 1.01 to the power cnt6: level 3 with
			// cnt6 at 0 gives 50, and with cnt6 at 100 gives about 135.2.
			_ent.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268440_)), (float) ((2
					+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerLevel))
					* 10 * Math.pow(1.01, entity.getPersistentData().m_128459_("cnt6"))));
		}
	}
}

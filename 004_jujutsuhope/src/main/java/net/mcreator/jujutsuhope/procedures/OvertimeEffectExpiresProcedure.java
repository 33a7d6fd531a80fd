/*
 * Reverses the overtime boost when the effect ends. It divides the jujutsucraft maximum curse
 * power by 1.3333, clears IsOvertimeBoostActive in the jujutsuhope capability and sets an
 * attribute's base value back to 2. It mirrors OvertimeOnEffectActiveTickProcedure, which raises
 * that base to 17 and multiplies by the same factor once.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;

public class OvertimeEffectExpiresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			// Undoes the x1.3333 boost, so 399.99 becomes 300. The write is skipped
			// when the capability is absent.
			double _setval = (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX
					/ 1.3333;
			entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.PlayerCursePowerMAX = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// The next overtime may boost again.
			boolean _setval = false;
			entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.IsOvertimeBoostActive = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The attribute instance is fetched only after the map reports that it holds the
		// attribute, so the chained m_22100_ call has an instance to act on.
		if ((entity instanceof LivingEntity _plr ? _plr.m_21204_().m_22171_(Attributes.f_22281_) : false))
			(entity instanceof LivingEntity _livEnt ? _livEnt.m_21051_(Attributes.f_22281_) : null).m_22100_(2);
	}
}

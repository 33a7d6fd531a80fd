/*
 * Cancels a set of summoned effects. It resets Okkotsu_Mods to 0 in the jujutsuhope player
 * capability and syncs it, then removes ten jujutsuhope mob effects from a living entity. Finally
 * it closes whatever container menu a player has open.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class CancelEffectpressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			double _setval = (double) 0;
			// Entities without this capability skip both the reset and the sync without any error.
			// Calling syncPlayerVariables after the write pushes the zero to the other side.
			entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Okkotsu_Mods = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Removing an effect the entity does not have does nothing, so every removal can run in
		// any order without a check.
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.DOGS.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.NUE.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.SERPENT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.TOAD.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.MAX_ELEPHANT.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.RABBIESCAPE.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.ROUNDDEER.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.PIERCING_OX.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.TIGER_FUNERAL.get());
		if (entity instanceof LivingEntity _entity)
			_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.MAHORAGA.get());
		// This runs after the effects are cleared, so any menu tied to them closes as well.
		if (entity instanceof Player _player)
			_player.closeContainer();
	}
}

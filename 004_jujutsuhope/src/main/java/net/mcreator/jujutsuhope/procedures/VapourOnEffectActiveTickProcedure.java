/*
 * Each living-entity tick, checks whether the entity carries the VAPOUR effect and, if so,
 * reapplies two vanilla mob effects whose strength depends on the PlayerLevel stored in the
 * jujutsucraft player-variables capability. The Forge tick handler and the public overload both
 * lead into the private execute, which does all the work and never reads the event.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VapourOnEffectActiveTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Both branches reapply the effects with a full 3600 ticks on every tick while VAPOUR is
		// active. The two false arguments make the effects non-ambient and hide their particles.
		if ((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()))) {
			// Entities without the capability, including non-players, read a fresh PlayerVariables
			// instead, so their tier depends on that default object's PlayerLevel.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel < 15) {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3600, 3, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 3600, 2, false, false));
			} else {
				// At level 15 or above, the amplifiers rise from 3 and 2 to 7 and 4.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 3600, 7, false, false));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 3600, 4, false, false));
			}
		}
	}
}

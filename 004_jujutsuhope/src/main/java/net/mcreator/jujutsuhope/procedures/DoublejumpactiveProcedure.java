/*
 * Drives a double jump for players at the end of each player tick, and can also be called directly
 * without an event. Everything is gated on the AIRCOMBATHOPE game rule, a non-zero
 * PlayerCursePowerMAX and the absence of SUKUNA_EFFECT. Ticks on the ground clear the aircombat
 * flag, count up doublejump_cd and remove DOUBLE_JUMP_EFFECT. An airborne ServerPlayer whose
 * jujutsuhope:doublejump_1 progress passes m_8193_ then gets the effect, and aircombat blocks any
 * repeat until the player is back on the ground.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class DoublejumpactiveProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the logic runs once per player tick instead of twice.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhopeModGameRules.AIRCOMBATHOPE) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePowerMAX != 0
				&& !(entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((MobEffect) JujutsucraftModMobEffects.SUKUNA_EFFECT.get()))) {
			if (entity.m_20096_()) {
				entity.getPersistentData().m_128379_("aircombat", (false));
				// doublejump_cd grows by one per grounded tick and is zeroed only when a jump
				// fires, so it keeps accumulating across separate landings.
				entity.getPersistentData().m_128347_("doublejump_cd", (entity.getPersistentData().m_128459_("doublejump_cd") + 1));
				if (entity instanceof LivingEntity _entity)
					_entity.m_21195_((MobEffect) JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get());
			} else if (entity instanceof ServerPlayer _ser0 && _ser0.m_9236_() instanceof ServerLevel && _ser0.m_8960_().m_135996_(_ser0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:doublejump_1"))).m_8193_()) {
				if (!entity.m_20096_()) {
					if (!(entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()))) {
						// A jump needs the counter above 2, meaning at least three grounded ticks
						// since the last one, and aircombat still false. Because this branch is
						// reached only without the effect, the amplifier expression gives 0 + 1,
						// so the effect is applied at amplifier 1 for 100 ticks.
						if (entity.getPersistentData().m_128459_("doublejump_cd") > 2 && !entity.getPersistentData().m_128471_("aircombat")) {
							if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get(), 100, (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get())
								? _livEnt.m_21124_((MobEffect) JujutsucraftModMobEffects.DOUBLE_JUMP_EFFECT.get()).m_19564_()
								: 0) + 1, false, false));
							entity.getPersistentData().m_128379_("aircombat", (true));
							entity.getPersistentData().m_128347_("doublejump_cd", (0));
						}
					}
				}
			}
		}
	}
}

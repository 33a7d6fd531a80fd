/*
 * Drains curse power from players using Infinity while the JUJUTSUHOPEINFINITYNERF game rule is
 * on. At the END phase of each player tick, the Timer2 counter in the jujutsuhope capability is
 * incremented and synced. Once Timer2 reaches 20, a server command lowers curse power by 20 for a
 * holder of SIX_EYES, or by 100 without it, and Timer2 is reset to 0. Either drain needs
 * PlayerCurseTechnique 2, an active INFINITY_EFFECT and no completed jujutsuhope:perfectedinfinity
 * advancement.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class Ifinitynerfhopev1Procedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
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
		// With the game rule off, Timer2 is left untouched and no drain happens.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhopeModGameRules.JUJUTSUHOPEINFINITYNERF)) {
			{
				// Timer2 counts up on every tick the rule is on, even when no drain applies. It
				// can therefore already be 20 or more when Infinity starts, and the first drain
				// then fires on that same tick.
				double _setval = (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Timer2 + 1;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Timer2 = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// every 20 ticks, drain curse power while Infinity is active without the perfected advancement
			if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) == 2
					&& ((entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
							&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((JujutsucraftModMobEffects.INFINITY_EFFECT.get()))) && !(entity instanceof ServerPlayer _plr
									&& _plr.m_9236_() instanceof ServerLevel
									&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:perfectedinfinity"))).m_8193_())))) {
				// For example, after a reset Timer2 climbs 1, 2 ... 20. On the tick it reaches 20
				// the command runs and the counter returns to 0, so the drain repeats every 20
				// ticks.
				if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Timer2 >= 20) {
					// The command runs only where m_5776_() is false and a server exists, at
					// permission level 4 with the entity as executor. The expression "-" + 20
					// builds "jjc_cursepower -20 @s".
					if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
						entity.m_20194_().m_129892_()
								.m_230957_(
										new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
												entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
										("execute as @s run jjc_cursepower -" + 20 + " @s"));
					{
						// The reset happens even when the command was skipped, because it sits
						// outside that check.
						double _setval = 0;
						entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Timer2 = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) == 2
					&& ((!(entity instanceof LivingEntity _livingEntity19 && _livingEntity19.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())))
							&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((JujutsucraftModMobEffects.INFINITY_EFFECT.get()))) && !(entity instanceof ServerPlayer _plr
									&& _plr.m_9236_() instanceof ServerLevel
									&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:perfectedinfinity"))).m_8193_())))
					&& (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Timer2 >= 20) {
				// Without SIX_EYES the same 20-tick cycle costs 100 instead of 20, five times the
				// rate. The Timer2 test is part of this branch's condition, so below 20 neither
				// branch acts. A player that is not a ServerPlayer passes the advancement test in
				// both branches, as if the advancement were not completed.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_()
							.m_230957_(
									new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(), entity.m_9236_() instanceof ServerLevel _servLvl ? _servLvl : null, 4,
											entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity),
									("execute as @s run jjc_cursepower -" + 100 + " @s"));
				{
					double _setval = 0;
					entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Timer2 = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

/*
 * Gives one NANAMI_TIE item to a player who has technique 13 and the jujutsucraft:sorcerer_grade_1
 * advancement, using the Nanami_tie flag as a one-shot latch. The Forge player tick handler calls
 * execute in the END phase, and the public two-argument overload runs the same logic with no
 * event. While the player lacks the advancement the flag is set to true each tick. The flag is
 * cleared as soon as the item is given.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class OvertimetieProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to END makes the check run once per player tick instead of twice.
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
		boolean tie = false;
		// All three must hold: PlayerCurseTechnique (not the second technique) equals 13, the
		// grade-1 advancement is done, and Nanami_tie is still true.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 13)
				&& (entity instanceof ServerPlayer && ((ServerPlayer) entity).m_9236_() instanceof ServerLevel && ((ServerPlayer) entity).m_8960_()
						.m_135996_(((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")))
						.m_8193_())
				&& (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Nanami_tie) {
			if (entity instanceof Player _player) {
				// One fresh tie is handed over with ItemHandlerHelper.giveItemToPlayer.
				ItemStack _setstack = new ItemStack(JujutsuhopeModItems.NANAMI_TIE.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Clearing the flag is what stops a new tie being given on the next tick.
				boolean _setval = (false);
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Nanami_tie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(entity instanceof ServerPlayer && ((ServerPlayer) entity).m_9236_() instanceof ServerLevel && ((ServerPlayer) entity).m_8960_()
				.m_135996_(((ServerPlayer) entity).f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsucraft:sorcerer_grade_1")))
				.m_8193_())) {
			{
				// Reached only without the grade-1 advancement. A player who has the advancement
				// but another technique or a cleared flag keeps the flag unchanged.
				boolean _setval = (true);
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Nanami_tie = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Gives a player one infinity book once PlayerCurseTechnique is 2 and PlayerTechniqueUsedNumber
 * has reached 40000, but only while the jujutsuhope infinity_book flag is set. The tick handler
 * runs this check at the end of every player tick. The public two-argument execute runs the same
 * logic without an event. Giving the book clears the flag, and the flag is set back to true only
 * while the used count is below 40000. The flag therefore works as a one-shot latch between those
 * two states.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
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
public class GetinfinituybookProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Only the END phase is handled, so the check runs once per player tick rather than at
			// both the START and END phases.
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// 400 * 100 is 40000, and all three conditions must hold. For example, technique 2 with
		// 40000 uses and the flag true gives the book. With 39999 uses the else branch runs
		// instead and re-arms the flag.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique) == 2
				&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber >= 400
						* 100)
				&& ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).infinity_book) == true) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = new ItemStack(JujutsuhopeModItems.INFINITYBOOK.get()).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			{
				// Clearing the flag here is what stops another book on the next tick, because the
				// used count stays at or above 40000.
				boolean _setval = false;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infinity_book = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (!(((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerTechniqueUsedNumber >= 400 * 100))) {
			{
				boolean _setval = true;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.infinity_book = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Runs the STIMER countdown that Shadowhopev2Procedure starts, once per player tick. While the
 * value is above zero, the player's motion is cleared each tick. When the value reaches 1, the
 * player is put back into survival mode and the timer is set to 0.
 */
package net.mcreator.jujutsuhope.procedures;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class StimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the countdown moves once per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Counts the shadow hiding timer down and returns the player to survival when it runs out
		if (entity.getPersistentData().m_128459_("STIMER") == 1) {
			entity.m_20256_(new Vec3(1, 1, 1));
			if (entity instanceof ServerPlayer _plr0)
				_plr0.m_143403_(GameType.SURVIVAL);
			entity.getPersistentData().m_128347_("STIMER", 0);
		} else if (entity.getPersistentData().m_128459_("STIMER") > 1) {
			// The value is written back as an int, though the activation stored a double; both are
			// read through numeric tag accessors.
			entity.getPersistentData().m_128405_("STIMER", (entity.getPersistentData().m_128451_("STIMER") - 1));
		}
		if (entity.getPersistentData().m_128459_("STIMER") > 0) {
			entity.m_20256_(new Vec3(0, 0, 0));
			entity.m_20260_(false);
		}
	}
}

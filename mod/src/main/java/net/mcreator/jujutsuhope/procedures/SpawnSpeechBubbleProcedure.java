/*
 * Runs only on the server side. It reads bubble_text and bubble_timer from the entity's capability
 * and sends the text to each nearby player as an action-bar message. It then queues a delayed task
 * that clears both fields and syncs them back.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Shows the entity's bubble_text to the players within 16 blocks, and clears the text once
 * bubble_timer ticks have passed.
 */
public class SpawnSpeechBubbleProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null || world.m_5776_())
			return;
		JujutsuhopeModVariables.PlayerVariables vars = entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables());
		String text = vars.bubble_text;
		// A missing or empty text ends the call, so nothing is sent and nothing is scheduled.
		if (text == null || text.isEmpty())
			return;
		Vec3 _center = new Vec3(x, y, z);
		for (Player _player : world.m_6443_(Player.class, new AABB(_center, _center).m_82400_(16), e -> true))
			_player.m_5661_(Component.m_237113_(text), true);
		// The delay is at least one tick, so a timer of 0 or below still waits 1 tick before
		// clearing.
		JujutsuhopeMod.queueServerWork((int) Math.max(1, vars.bubble_timer), () -> {
			entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				// The captured text is compared with the current one. If a newer bubble replaced
				// it during the wait, this task leaves the newer one in place.
				if (text.equals(capability.bubble_text)) {
					capability.bubble_text = "";
					capability.bubble_timer = 0;
					capability.syncPlayerVariables(entity);
				}
			});
		});
	}
}

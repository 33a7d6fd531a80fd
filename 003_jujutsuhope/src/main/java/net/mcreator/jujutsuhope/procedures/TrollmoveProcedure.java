/*
 * Hands the text FRAUD DETECTED to the entity 100 times in one call, but only when it is a Player
 * and the check on its level returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TrollmoveProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		for (int index0 = 0; index0 < (int) (100); index0++) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("FRAUD DETECTED"), false);
		}
	}
}

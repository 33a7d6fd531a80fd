/*
 * Plays the "shadow_inventory_close" animation for an entity whose curse technique value in the
 * jujutsucraft player capability equals 1500. On the client it starts the animation locally. On
 * the server it sends an animation message with the entity's id to every connected client.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class AnimationTestProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// An entity without the capability falls back to a fresh PlayerVariables instance, so the
		// comparison still runs instead of failing.
		if (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 1500)) {
			if (world.isClientSide())
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "shadow_inventory_close", true);
			if (!world.isClientSide() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> con = ((ServerLevel) world).getServer().getConnection().getConnections();
				// The shared connection list is locked while it is iterated, so it cannot change
				// in the middle of the loop.
				synchronized (con) {
					for (Connection connection : con) {
						// Connections that are still handshaking or already closed are skipped.
						if (!connection.isConnecting() && connection.isConnected()) {
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.literal("shadow_inventory_close"), entity.getId(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}
}

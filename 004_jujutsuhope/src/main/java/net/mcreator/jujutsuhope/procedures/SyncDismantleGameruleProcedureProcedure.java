/*
 * Mirrors the JUJUTSUHOPE_CANSEE_DISMANTLE game rule into each player's PlayerCanSeeDismantle
 * variable. At the end of each server tick the rule is compared with a static cached value. Only
 * the first tick or a change pushes the value to all online players. A login pushes it to the
 * joining player, who would otherwise miss a value that was synced earlier.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class SyncDismantleGameruleProcedureProcedure {

	/**
	 * These fields are static, so the cache is shared across the JVM rather than held per server
	 * instance.
	 */
	private static boolean cachedRuleValue = false;
	private static boolean isInitialized = false;

	@SubscribeEvent
	public static void onServerTick(TickEvent.ServerTickEvent event) {
		// Server ticks fire both START and END; acting only on END checks the rule once per tick.
		if (event.phase != TickEvent.Phase.END)
			return;

		MinecraftServer server = event.getServer();
		if (server == null)
			return;

		boolean currentRuleValue = server.m_129900_().m_46207_(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE);

		// Nur wenn sich der Wert geändert hat oder noch nie synchronisiert wurde
		if (!isInitialized || currentRuleValue != cachedRuleValue) {
			cachedRuleValue = currentRuleValue;
			isInitialized = true;

			// Alle Spieler synchronisieren
			for (ServerPlayer player : server.m_6846_().m_11314_()) {
				syncPlayer(player, currentRuleValue);
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		if (event.getEntity() instanceof ServerPlayer serverPlayer) {
			boolean currentRuleValue = serverPlayer.f_8924_.m_129900_().m_46207_(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE);
			syncPlayer(serverPlayer, currentRuleValue);
		}
	}

	private static void syncPlayer(ServerPlayer player, boolean value) {
		player.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			// Only a changed value is written and synced, so repeated calls with the same value
			// send no packet.
			if (capability.PlayerCanSeeDismantle != value) {
				capability.PlayerCanSeeDismantle = value;
				capability.syncPlayerVariables(player);
			}
		});
	}
}

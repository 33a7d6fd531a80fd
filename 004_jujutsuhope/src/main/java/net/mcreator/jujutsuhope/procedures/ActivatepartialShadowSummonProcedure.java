/*
 * Toggles the jujutsuhope Partial_Shadow flag for a ServerPlayer in a ServerLevel who has
 * completed the jujutsuhope:partial_shadow_manifestation advancement, syncs the changed capability
 * and tells the player the new state in chat. Any other entity ends in the else branch, where a
 * player is sent the refusal line. Each toggle flips the stored flag, so two calls in a row return
 * it to where it started.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.registries.ForgeRegistries;

public class ActivatepartialShadowSummonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _plr
				&& (_plr.m_9236_() instanceof ServerLevel
						&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_())) {
			// The read falls back to a fresh PlayerVariables when the capability is absent; in
			// that case the ifPresent below changes nothing, yet the chat message is still sent.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Partial_Shadow) {
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					// Sync right after the write so the client copy of the flag matches the
					// server.
					capability.Partial_Shadow = false;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Partial Shadow off"), false);
			} else {
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Partial_Shadow = true;
					capability.syncPlayerVariables(entity);
				});
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Partial Shadow on"), false);
			}
		} else {
			if (entity instanceof ServerPlayer _plr
					&& (_plr.m_9236_() instanceof ServerLevel
							&& _plr.m_8960_().m_135996_(_plr.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_())) {
				if (((Player) ((entity))).m_150109_().m_216874_(p -> p.m_41720_() == ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft", "sword_of_extermination")))) {
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Has maho sword"), false);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("can't use it bum"), false);
			}
		}
	}
}

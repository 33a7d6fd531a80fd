/*
 * Activates the sword ability when the entity has enough curse power. With the SIX_EYES effect it
 * needs at least 80, and without it at least 800. On success it applies a stacking COOLDOWN_TIME
 * effect, lasting 300 ticks in survival and 0 ticks otherwise. It then either grants the
 * ADAPTATION effect or hands out a sword_of_extermination item, clears CURSED_TECHNIQUE and
 * returns true. With too little power nothing is changed and it returns false.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class MahoragaswordpartialuseProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		logic = false;
		// Worked example: with SIX_EYES, a curse power of 100 passes. Without SIX_EYES the same
		// 100 fails, because that side needs 800.
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect((JujutsucraftModMobEffects.SIX_EYES.get()))) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 80))
				|| (!(entity instanceof LivingEntity _livEnt && _livEnt.hasEffect((JujutsucraftModMobEffects.SIX_EYES.get()))) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 800))) {
			// On the server it reads the ServerPlayer's game mode, and on the client it looks the
			// player up in the connection's player info. Any other entity, or a client with no
			// info entry, counts as not survival and takes the 0-tick branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					else if (_ent.level().isClientSide() && _ent instanceof Player _player)
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)) {
				// The amplifier is one above the current COOLDOWN_TIME amplifier, or 1 if there is
				// none. For example, amplifier 2 becomes 3. Effects are only added on the server
				// side.
				if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 300,
							((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
			} else {
				// Non-survival players still get the stacked amplifier, but with a 0-tick
				// duration.
				if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0,
							((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _livEnt.getEffect(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1), false, false));
			}
			// The ADAPTATION path only opens when the jujutsuhope Partial_Shadow flag is set and
			// the player already carries the sword. Every other case hands out a sword.
			if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).Partial_Shadow) {
				if (entity instanceof Player _player && _player.getInventory().contains(p -> p.getItem() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:sword_of_extermination"))))) {
					// ADAPTATION runs for 400 ticks at amplifier 1 with its icon shown.
					if (entity instanceof LivingEntity _entity && !entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(JujutsuhopeModMobEffects.ADAPTATION.get(), (int) 400, 1, false, true));
				} else {
					{
						ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:sword_of_extermination")));
						// If the inventory cannot take the stack, the player drops it instead. For
						// a non-player entity the stack is built but never given.
						if (entity instanceof Player _player && !_player.getInventory().add(_setstack))
							_player.drop(_setstack, false);
					}
				}
			} else {
				ItemStack _setstack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:sword_of_extermination")));
				if (entity instanceof Player _player && !_player.getInventory().add(_setstack))
					_player.drop(_setstack, false);
			}
			// CURSED_TECHNIQUE is removed on both client and server, with no side check.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}

/*
 * Ends an effect and applies the cost, returning whether that happened. For survival players the
 * COOLDOWN_TIME effect is raised one amplifier step for 200 ticks; any other entity gets the
 * raised step with 0 duration. The method then plays a sound, adds weakness, slowness, nausea,
 * darkness and a sound effect, and removes CURSED_TECHNIQUE right away. After 10 ticks, queued
 * server work strips speed, jump, regeneration, VAPOUR and GEAR_2. It returns false only for a
 * null entity and true whenever the penalty branch runs.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CancelEffectProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// This becomes the return value, and it turns true only once the penalty branch has run.
		boolean logic = false;
		logic = false;
		// Example: with Six Eyes and power 5, the left test is 1 == 1. Without Six Eyes and with
		// power 5, the right test is 1 == 1. The two Six Eyes flags are complements, so one side
		// matches for every combination.
		if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.hasEffect((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) ? 1 : 0) == (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 0 ? 1 : 0))
				|| ((entity instanceof LivingEntity _livEnt3 && _livEnt3.hasEffect((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get())) ? 0 : 1) == (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 0 ? 1 : 0))) {
			// Server players are checked through their server game mode, and client players
			// through the client's player list. Any non-player returns false and so takes the
			// zero-duration branch.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SURVIVAL;
					} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
						return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
								&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				{
					Entity _ent = entity;
					// The amplifier is the current COOLDOWN_TIME amplifier plus one, or 1 when the
					// effect is absent. For example, an existing amplifier of 2 becomes 3.
					if (_ent instanceof LivingEntity _living && !_living.level().isClientSide())
						_living.addEffect(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
								((entity instanceof LivingEntity _livZ1 && _livZ1.hasEffect((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livZ1.getEffect((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1,
								false, false));
				}
			} else {
				{
					Entity _ent = entity;
					if (_ent instanceof LivingEntity _living && !_living.level().isClientSide())
						_living.addEffect(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
								((entity instanceof LivingEntity _livZ1 && _livZ1.hasEffect((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())) ? _livZ1.getEffect((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).getAmplifier() : 0) + 1,
								false, false));
				}
			}
			// On the server, a null player makes the sound audible to everyone nearby. On the
			// client, the sound is only played locally.
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.playSound(null, BlockPos.containing(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:takeoffeffect")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.playLocalSound(x, y, z,
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:takeoffeffect")),
							SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Amplifier 1 means level II. Weakness and slowness last 600 ticks (30 s), while
			// nausea and darkness last 60 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 600, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, 60, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 60, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.DOMAINEXPANSIONSOUND.get(), 100, 0, false, false));
			// These removals wait 10 ticks instead of running together with the other changes. The
			// lambda keeps hold of the same entity reference.
			JujutsuhopeMod.queueServerWork(10, () -> {
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.MOVEMENT_SPEED);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.JUMP);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(MobEffects.REGENERATION);
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.VAPOUR.get());
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect((MobEffect) JujutsuhopeModMobEffects.GEAR_2.get());
			});
			// CURSED_TECHNIQUE is removed at once on both sides, unlike the effect additions
			// above, which only run on the server.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}

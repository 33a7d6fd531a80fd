/*
 * Puts an entity on cooldown, plays a sound, applies four vanilla effects and strips three
 * technique effects, returning true when it did so. After a null check, a gate compares the
 * SIX_EYES effect with the sign of PlayerCursePower. Inside the gate, COOLDOWN_TIME is re-added
 * one level higher, and its duration depends on the player's game mode. The sound plays at the
 * given coordinates. The vanilla effects are added only on the server, while the EFFECT_REIKI,
 * EFFECT_KIRIN and CURSED_TECHNIQUE removals run on whichever side calls this.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class CancelInoEffectProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Result flag that turns true only when the gated block runs to its end.
		boolean CD_check = false;
		CD_check = false;
		// Each side is 1 or 0. On the left is whether the entity has SIX_EYES, inverted in the
		// second term. On the right is whether PlayerCursePower is at least 0. A missing
		// capability falls back to a fresh PlayerVariables, so the power comes from its default.
		if ((((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get()))) ? 1 : 0) == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= (double) 0f ? 1 : 0))
				|| (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((JujutsucraftModMobEffects.SIX_EYES.get()))) ? 0 : 1) == (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= (double) 0f ? 1 : 0))) {
			// On the server this reads the player's own game mode. On the client it looks up the
			// local connection's player info by profile id. Any other entity counts as not
			// survival.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer)
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					return false;
				}
			}.checkGamemode(entity)) {
				// Survival players get a 200-tick cooldown with an amplifier one above the current
				// one. For example, an active level 2 becomes 3, and no active cooldown gives 1.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0)
							: 0) + 1, false, false));
			} else {
				// Other game modes get the same amplifier bump with a duration of 0 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0, ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
							? (entity instanceof LivingEntity _entGetEff ? _entGetEff.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0)
							: 0) + 1, false, false));
			}
			// The server broadcasts the sound with no excluded player, while the client only plays
			// it locally without distance delay.
			if (world instanceof Level) {
				if (!world.m_5776_()) {
					((Level) world).m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:takeoffeffect")), SoundSource.NEUTRAL, 1, 1);
				} else {
					((Level) world).m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:takeoffeffect")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Two vanilla effects are added for 300 ticks and two for 20 ticks, all at amplifier 1
			// and with no particles, and only on the server.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 300, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 1, false, false));
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 20, 1, false, false));
			// These removals have no side check, so they also run on the client.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.EFFECT_REIKI.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.EFFECT_KIRIN.get());
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			CD_check = true;
		}
		return CD_check;
	}
}

/*
 * Applies a reverse cursed technique burst when the entity has enough curse power, and returns
 * true only in that case. It sets a cooldown whose length depends on survival mode, then gathers
 * entities within 2 blocks of x, y, z. For each one found, it emits particles, strengthens the
 * caster's REVERSE_CURSED_TECHNIQUE effect and strips five technique effects from that entity.
 * Finally it removes CURSED_TECHNIQUE from the caster.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class RCTeffectrounddeeerProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// Stays false unless the curse-power check below passes, so a false return means no effect
		// was applied.
		boolean logic = false;
		logic = false;
		// Six Eyes lowers the cursed energy needed from 350 to 35
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
				&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 35
				|| !(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 350) {
			// The anonymous object decides survival mode either from the server-side game mode or,
			// on a client, from the connection's player info looked up by profile id. That lookup
			// is null-checked before its game mode is read.
			if (new Object() {
				public boolean checkGamemode(Entity ent) {
					if (ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (ent.m_9236_().m_5776_() && ent instanceof Player _plr) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_plr.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					// Non-player entities, and client players without player info, count as not in
					// survival.
					return false;
				}
			}.checkGamemode(entity)) {
				// In survival the cooldown lasts 300 ticks (15 seconds) and its amplifier rises by
				// one each use. With no cooldown the amplifier is 1; with amplifier 1 active it
				// becomes 2.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300, ((entity instanceof LivingEntity _livEnt35
							&& _livEnt35.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt35.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			} else {
				// Outside survival the same amplifier increase applies, but the duration is 0
				// ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0, ((entity instanceof LivingEntity _livEnt42
							&& _livEnt42.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt42.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			}
			{
				final Vec3 _center = new Vec3(x, y, z);
				// The box is the point x, y, z grown by 2 in every direction, a 4-block cube.
				// Results are sorted by squared distance from that point, nearest first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// The particle burst sits inside the loop, so it is sent once per found
					// entity: 150 particles spread 6, 0.6 and 6 with speed 0. An empty list sends
					// none.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 150, 6, 0.6, 6, 0);
					// Applies to the caster, not the found entity. It lasts 100 ticks at the
					// existing RCT amplifier plus 2, or 2 when none is active.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 100, ((entity instanceof LivingEntity _livEnt47
								&& _livEnt47.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()))
										? _livEnt47.m_21124_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()).m_19564_()
										: 0) + 2,
								false, false));
					// Each living entity in range loses these five effects, whether or not it has
					// them.
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.INSTANT_SPIRIT_BODYOF_DISTORTED_KILLING_EFFECT.get());
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CONVERGENCE.get());
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.INSECT_ARMOR_TECHNIQUE.get());
					if (entityiterator instanceof LivingEntity _entity)
						_entity.m_21195_(JujutsucraftModMobEffects.FALLING_BLOSSOM_EMOTION.get());
				}
			}
			// Runs once after the loop, even when no entities were found.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}

/*
 * Casts an area technique for a server player. It checks an advancement and a cursed-power
 * threshold, adds a stacking cooldown to the caster and sprays particles. It then hits nearby
 * entities that fail an ownership/sorcerer filter with six vanilla effects, and finally removes
 * the caster's CURSED_TECHNIQUE effect. The method returns true only when the technique fires, and
 * false otherwise, including for a null entity. Effects are added only on the logical server, and
 * particles only when the world is a ServerLevel.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SkillserpentpoisonProcedure {
	/**
	 * (x, y, z) is both the particle origin and the centre of the target search; the entity's own
	 * position is never read here, so the blast lands wherever the caller points it.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		// isMahoraga is the return flag; it stays false unless the gated block below runs to its
		// end.
		boolean isMahoraga = false;
		isMahoraga = false;
		// Gate: a ServerPlayer in a ServerLevel that has completed the
		// jujutsuhope:thetotalityshikigami advancement, with PlayerCursePower of at least 20 when
		// it has SIX_EYES or at least 200 without it. Example: 150 power passes with SIX_EYES and
		// fails without. Client-side players and non-players never pass. A missing capability
		// falls back to a new PlayerVariables object.
		if (entity instanceof ServerPlayer _plr20 && (_plr20.m_9236_() instanceof ServerLevel)
				&& _plr20.m_8960_().m_135996_(_plr20.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:thetotalityshikigami"))).m_8193_()
				&& ((entity instanceof LivingEntity _livEnt
						&& _livEnt.m_21023_((new Object() {
							public MobEffect getMobEffect() {
								return (MobEffect) JujutsucraftModMobEffects.SIX_EYES.get();
							}
						}.getMobEffect()))) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20)
						|| (!(entity instanceof LivingEntity _livEnt
								&& _livEnt.m_21023_((new Object() {
									public MobEffect getMobEffect() {
										return (MobEffect) JujutsucraftModMobEffects.SIX_EYES.get();
									}
								}.getMobEffect()))) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200)))) {
			// Survival casters get a 200-tick cooldown, and every other result takes the else
			// branch. Because the gate already requires a ServerPlayer, only the helper's first
			// branch is reached from here.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The new amplifier is the active COOLDOWN_TIME amplifier plus one, or 1 when none
				// is active. For example, an active amplifier of 2 leads to the effect being added
				// at 3 with a 200-tick duration.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(
							(MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
							(entity instanceof LivingEntity _livEnt_2 && _livEnt_2.m_21023_((new Object() {
								public MobEffect getMobEffect() {
									return (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get();
								}
							}.getMobEffect())) ? _livEnt_2.m_21124_((new Object() {
								public MobEffect getMobEffect() {
									return (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get();
								}
							}.getMobEffect())).m_19564_() : 0) + 1, false, false));
			} else {
				// Same amplifier computation as the survival branch, but the effect is given a
				// duration of 0 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(
							(MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
							(entity instanceof LivingEntity _livEnt_10 && _livEnt_10.m_21023_((new Object() {
								public MobEffect getMobEffect() {
									return (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get();
								}
							}.getMobEffect())) ? _livEnt_10.m_21124_((new Object() {
								public MobEffect getMobEffect() {
									return (MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get();
								}
							}.getMobEffect())).m_19564_() : 0) + 1, false, false));
			}
			// Three bursts of 300 particles each, one block above the centre, spread 3 on every
			// axis with zero speed.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, x, (y + 1), z, 300, 3, 3, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123784_, x, (y + 1), z, 300, 3, 3, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175833_, x, (y + 1), z, 300, 3, 3, 3, 0);
			{
				Entity _ent = entity;
				Vec3 _center = new Vec3(x, y, z);
				// Gathers every entity whose box meets the cube reaching 3 blocks from the centre
				// on each axis, nearest first by squared distance. The order only decides the
				// sequence in which targets are processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != _ent) {
						// An entity is spared when its OWNER_UUID tag equals the caster's UUID
						// string, or when it has the JujutsuSorcerer flag and is not a Mob whose
						// m_5912_ returns true. Otherwise it is afflicted. Examples: an unowned
						// entity without the flag is hit, and so is a flagged Mob whose m_5912_ is
						// true.
						if (!(!(entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(_ent.m_20149_())
								&& (entityiterator == null || !entityiterator.getPersistentData().m_128471_("JujutsuSorcerer")
										|| entityiterator instanceof Mob _tgt12 && _tgt12.m_5912_()))) {
							// A spared entity only triggers a single particle, and it appears at
							// the search centre, not at that entity.
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 1, 3, 3, 3, 0.1);
						} else {
							// Durations in ticks with amplifiers, in order: 200/20, 20/12, 200/6,
							// 20/2, 50/1, 30/3. Each is added only to living entities and only on
							// the server.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 20, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 12, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 6, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 2, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 50, 1, false, false));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, false, false));
						}
					}
				}
			}
			// Removed on every cast that passes the gate, even when no target was found.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_((new Object() {
					public MobEffect getMobEffect() {
						return (MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get();
					}
				}.getMobEffect()));
			isMahoraga = true;
		}
		return isMahoraga;
	}
}

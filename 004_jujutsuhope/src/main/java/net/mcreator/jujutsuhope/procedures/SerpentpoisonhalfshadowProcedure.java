/*
 * Fires a poison burst for a caster with enough curse power. It raises a cooldown effect, sprays
 * particles at the caster, and then walks the entities near (x, y, z). It spares the caster and
 * its allies and applies six vanilla effects to the rest. Last, it passes the caster's
 * CURSED_TECHNIQUE effect to m_21195_. The returned boolean tells the caller whether the burst
 * happened. Power is only compared here, never reduced.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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

public class SerpentpoisonhalfshadowProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean bln = false;
		bln = false;
		// Having SIX_EYES lowers the threshold from 300 to 30. For example, 100 power passes with
		// SIX_EYES and fails without it, returning false with no side effects.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 30)
				|| (!(entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false)) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 300)) {
			{
				var _ent = entity;
				// Survival players get a real cooldown, everyone else only raises its level
				if (_ent instanceof ServerPlayer _serverPlayer ? _serverPlayer.f_8941_.m_9290_() == GameType.SURVIVAL
						: _ent.m_9236_().m_5776_() && _ent instanceof Player _player && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SURVIVAL) {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						// The duration is 200 ticks. The level is one above the value m_19564_
						// reads from any current COOLDOWN_TIME effect, or 0 when there is none. A
						// first use gives 1, and a use at level 2 gives 3.
						_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 200,
								((entity instanceof LivingEntity _entGetArmor && (_entGetArmor.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? (_entGetArmor.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())).m_19564_() : 0) + 1),
								false, false));
					}
				} else {
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_()) {
						// Non-survival casters get the same raised level but a duration of 0.
						_entity.m_7292_(
								new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 0, ((entity instanceof LivingEntity _entGetArmor && (_entGetArmor.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? (_entGetArmor.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get())).m_19564_() : 0) + 1),
										false, false));
					}
				}
			}
			// Each burst is sent only on a ServerLevel, centred one block above the caster's own
			// position with a count of 300 and a spread of 3. That centre can differ from the (x,
			// y, z) used for the search below.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123799_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 300, 3, 3, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123784_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 300, 3, 3, 3, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_175833_, (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 300, 3, 3, 3, 0);
			// The search box is the single point (x, y, z) inflated by 3 on every side, a 6-block
			// cube. Results are sorted ascending by m_20238_ against that point, so nearer
			// entities are handled first.
			for (Entity entityiterator : world.m_6443_(Entity.class,
					new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_(3), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(new Vec3(x, y, z)))).toList()) {
				// The caster is skipped even if it lies inside the box.
				if (!(entityiterator == entity)) {
					// Allies are entities whose persistent OWNER_UUID equals the caster's m_20149_
					// string, or that carry the JujutsuSorcerer flag without being a Mob for which
					// m_5912_ is true. Allies only get one particle at the centre.
					if ((entityiterator.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())
							|| entityiterator != null && entityiterator.getPersistentData().m_128471_("JujutsuSorcerer") && !(entityiterator instanceof Mob _mobEnt && _mobEnt.m_5912_())) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123799_, x, y, z, 1, 3, 3, 3, 0.1);
					} else {
						// Each of the six effects is applied only where the target's level reports
						// m_5776_ as false. Durations run from 20 to 200 ticks and amplifiers from
						// 1 to 20, and all six are non-ambient and hidden.
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 20, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 20, 12, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19615_, 200, 6, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 20, 2, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 50, 1, false, false));
						}
						if (entityiterator instanceof LivingEntity _entity) {
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 3, false, false));
						}
					}
				}
			}
			// This runs after the loop, so the targets are affected before the caster's own effect
			// changes.
			if (entity instanceof LivingEntity _livingEntity)
				_livingEntity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// This is reached only after the power check passed, so true means the cooldown,
			// particles and target effects were all applied.
			bln = true;
		}
		return bln;
	}
}

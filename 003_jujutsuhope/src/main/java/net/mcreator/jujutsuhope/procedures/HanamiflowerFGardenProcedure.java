/*
 * Runs a flower-garden cast once the caster passes the curse-power check. It bursts
 * PARTICLE_FLOWER particles at x, y + 0.5, z, then queues 20 delayed waves through
 * JujutsuhopeMod.queueServerWork. Each wave repeats the burst and gives every living entity found
 * near the caster, other than the caster, two 60-tick effects. Right after queueing, it raises the
 * COOLDOWN_TIME amplifier, clears PRESS_Z, charge and Chant1 to Chant3, sets the world's
 * Full_charged flag and calls m_21195_ with CURSED_TECHNIQUE. It returns true when the cast runs,
 * and false for a null entity or a player below 20 curse power.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class HanamiflowerFGardenProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic;
		double wave = 0;
		logic = false;
		// Players need 20 curse power with or without Six Eyes; a non-player has no curse power of its
		// own and always passes.
		if (!(entity instanceof Player) || (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) : false) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20
				|| !(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20) {
			// This immediate burst plus one per wave gives 21 bursts of 450 particles in total.
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_FLOWER.get()), x, (y + 0.5), z, 450, 10, 0, 10, 0);
			// 20 waves, one every 5 ticks
			for (int index0 = 0; index0 < 20; index0++) {
				// wave is raised before queueing, so the delays run 5, 10, ..., 100 ticks rather
				// than starting at 0.
				wave = wave + 1;
				// Each task captures world, x, y, z and entity and runs later, after execute has
				// already returned true and applied the cooldown.
				JujutsuhopeMod.queueServerWork((int) (wave * 5), () -> {
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_FLOWER.get()), x, (y + 0.5), z, 450, 10, 0, 10, 0);
					{
						// The wave's centre is built from entity.m_20185_() and m_20189_() read
						// when the wave runs, together with the original y. The particles stay at
						// the original x, y, z.
						final Vec3 _center = new Vec3(entity.m_20185_(), y, entity.m_20189_());
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5d), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						// Every target gets the same effects, so the nearest-first sort does not
						// change the result. Non-living entities found in the box are passed over
						// by the instanceof tests.
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								// Both effects last 60 ticks, with amplifiers 3 and 2, and are not
								// ambient or visible. Since they are reapplied every 5 ticks, a
								// target still in range at the last wave (tick 100) keeps them
								// until about tick 160.
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 3, false, false));
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 2, false, false));
							}
						}
					}
				});
			}
			// Creative players get a COOLDOWN_TIME of duration 0; everyone else gets 300 ticks.
			if (new Object() {
				public boolean checkGamemode(Entity _ent) {
					if (_ent instanceof ServerPlayer _serverPlayer) {
						return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
					} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
						return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
								&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
					}
					return false;
				}
			}.checkGamemode(entity)) {
				// The amplifier becomes the current COOLDOWN_TIME amplifier plus 1, or 1 when
				// there is none. For example, an existing amplifier of 2 becomes 3, so each cast
				// stacks one level.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 0,
							((entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt3.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			} else {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
							((entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
									? _livEnt5.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0) + 1,
							false, false));
			}
			// PRESS_Z and charge in persistent data are reset, and each Chant flag is written and
			// synced separately.
			entity.getPersistentData().m_128379_("PRESS_Z", false);
			entity.getPersistentData().m_128347_("charge", 0);
			{
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chant1 = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chant2 = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Chant3 = false;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Full_charged lives in MapVariables, which holds one value per world rather than
				// per player; syncData is called right after the write.
				boolean _setval = true;
				JujutsuhopeModVariables.MapVariables.get(world).Full_charged = _setval;
				JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
			}
			logic = true;
			// logic is already true, so the CURSED_TECHNIQUE call does not affect the return
			// value.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		}
		// The result is false only for a null entity or a player with under 20 PlayerCursePower.
		return logic;
	}
}

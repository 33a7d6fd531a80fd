/*
 * Fires a self-buff technique once the entity has enough cursed power. The entity gets a 20-tick
 * vanilla effect at amplifier 255 and plays the "sweet" animation, set directly on the client and
 * sent by packet from the server. A sound and blue cursed-power particles follow, and the entity
 * gains ZONE for 6000 ticks. The method returns true when the technique fires and false otherwise;
 * no cursed power is deducted here.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SoSweetctProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean blue_stack = false;
		boolean isMahoraga = false;
		isMahoraga = false;
		// The threshold is 10 PlayerCursePower with SIX_EYES and 100 without; for example, 50
		// power passes only with SIX_EYES. No player-type check is part of the gate.
		if ((((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((new Object() {
			public MobEffect getMobEffect() {
				return (MobEffect) JujutsucraftModMobEffects.SIX_EYES.get();
			}
		}.getMobEffect()))) && ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 10))
				|| ((!(entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((new Object() {
					public MobEffect getMobEffect() {
						return (MobEffect) JujutsucraftModMobEffects.SIX_EYES.get();
					}
				}.getMobEffect()))))
						&& ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 100)))) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 255, false, false));
			// On the client the entity is cast to Player without a check, so only a Player may
			// reach this line there.
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "sweet", true);
			}
			// The server sends the message carrying "sweet", the entity id and true to each
			// connection that passes both checks on c. The loop holds the connection list's lock
			// while iterating.
			if ((!world.m_5776_()) && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _conns = _level.m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					for (Connection c : _conns) {
						if (!c.m_129537_() && c.m_129536_()) {
							JujutsuhopeMod.PACKET_HANDLER.sendTo(
									new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sweet"), entity.m_19879_(), true),
									c, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The sound plays once for each entity found within 2 blocks of the centre, the
				// caster included when inside the box, and always at the centre. Several nearby
				// entities therefore stack copies of the same sound. On the server the null player
				// broadcasts it; on the client it plays locally.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (world instanceof Level _level)
						if (!_level.m_5776_())
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")),
									SoundSource.NEUTRAL, 1, 1);
						else
							_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:ryuu_ce_sound")),
									SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// Particles appear at the entity's mid-height, its y plus half its height, not at (x,
			// y, z).
			if (entity.m_9236_() instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 50, 0.3, 0.3, 0.3, 0.01);
			// A second burst follows 20 ticks later with twice the vertical spread. The lambda
			// reads the entity's position when it runs, so it follows the entity if it has moved.
			JujutsuhopeMod.queueServerWork(20, () -> {
				if (entity.m_9236_() instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() / 2), (entity.m_20189_()), 50, 0.3,
							0.6, 0.3, 0.01);
			});
			// ZONE is added at amplifier 0 for 6000 ticks, server-side only.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.ZONE.get(), 6000, 0, false, false));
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

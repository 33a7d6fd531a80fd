/*
 * Teleports a caster behind the nearest other living entity within 20 blocks of a point, then runs
 * the Red technique from that point. To pass the gate the caster needs 50 curse power with
 * SIX_EYES or 500 without it; the power is only compared here, not spent. When a target is found,
 * the caster plays the red_teleport animation, is moved and turned, loses CURSED_TECHNIQUE and has
 * PRESS_Z cleared. Five ticks later an effect is applied and TechniqueRedProcedure runs. Returns
 * true only when a target was found.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.TechniqueRedProcedure;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class RedTeleportProcedure {

	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return false;
		}
		boolean logic = false;
		logic = false;
		if (((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()))) && (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 50))
				|| ((!(entity instanceof LivingEntity _livEnt3 && _livEnt3.m_21023_((MobEffect) JujutsucraftModMobEffects.SIX_EYES.get()))) && (((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 500)))) {
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 20 blocks each way from the point. Sorting by squared distance
				// puts the nearest entity first, so together with the break below, the closest
				// qualifying entity is the one chosen.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof LivingEntity) {
						// The caster can fall inside the box, so it is skipped as a target.
						if (!(entity == entityiterator)) {
							logic = true;
							if (world.m_5776_()) {
								SetupanimationsProcedure.setAnimationClientside((Player) entity, "red_teleport", true);
							}
							// On the server the same animation is sent, keyed by the caster's
							// entity id, to every connection that passes both checks, so other
							// clients play it as well.
							if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
								List<Connection> _mcs = _level.m_7654_().m_129919_().m_184193_();
								synchronized (_mcs){
									for (Connection _mc : _mcs) {
										if (!_mc.m_129537_() && _mc.m_129536_()) {
											JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("red_teleport"), entity.m_19879_(), true), _mc, NetworkDirection.PLAY_TO_CLIENT);
										}
									}
								}
							}
							{
								// land 1.5 blocks behind the target, against its look direction
								final Vec3 _pos = new Vec3(entityiterator.m_20185_() - (double) 1.5 * entityiterator.m_20154_().f_82479_, entityiterator.m_20186_(), entityiterator.m_20189_() - (double) 1.5 * entityiterator.m_20154_().f_82481_);
								// Example: a target at (10, 64, 10) looking along +x has look
								// vector (1, 0, 0), which puts the caster at (8.5, 64, 10). The
								// look's y part is not used, so the caster takes the target's
								// height.
								Entity _ent = entity;
								_ent.m_6021_(_pos.f_82479_, _pos.f_82480_, _pos.f_82481_);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(_pos.f_82479_, _pos.f_82480_, _pos.f_82481_, _ent.m_146908_(), _ent.m_146909_());
							}
							// Copying the target's yaw and pitch makes the caster face the same
							// way as the target, toward its back.
							entity.m_146922_(entityiterator.m_146908_());
							entity.m_146926_(entityiterator.m_146909_());
							{
								// Head, body and previous-tick angles are set to match, so the new
								// facing does not blend in from the old one.
								Entity _ent = entity;
								_ent.m_5616_(_ent.m_146908_());
								_ent.m_5618_(_ent.m_146908_());
								_ent.f_19859_ = _ent.m_146908_();
								_ent.f_19860_ = _ent.m_146909_();
								if (_ent instanceof LivingEntity _entity) {
									_entity.f_20884_ = _entity.m_146908_();
									_entity.f_20886_ = _entity.m_146908_();
								}
							}
							{
								int _delayTicks = 5;
								JujutsuhopeMod.queueServerWork(_delayTicks, () -> {
									{
										Entity _ent = entity;
										if (!_ent.m_9236_().m_5776_() && (_ent instanceof LivingEntity _living))
											_living.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 60, 1, false, false));
									}
									// Red runs at the x, y, z passed in, not at the caster's new
									// position.
									TechniqueRedProcedure.execute(world, x, y, z, entity);
								});
							}
							if (entity instanceof LivingEntity _livingEntity)
								_livingEntity.m_21195_((MobEffect) JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
							entity.getPersistentData().m_128379_("PRESS_Z", false);
							break;
						}
					}
				}
			}
		}
		return logic;
	}

}

/*
 * Runs one tick of a flying dash, driven by the cnt1 call counter in persistent data. The counter
 * gates a sound on the first tick, steering toward a goal point, facing along the motion and
 * stored attack values, and after tick 30 it clears skill. With a nonzero friend_num the entity
 * follows a matching owner's aim or target, or turns on a nearby mob whose target shares its
 * friend_num. With zero it flies along its own aim or at its own target. The owner is resolved
 * from OWNER_UUID in a server level.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class AiRika3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		double j = 0;
		double k = 0;
		double x_rotation = 0;
		double y_rotation = 0;
		double end_range = 0;
		Entity owner = null;
		// The aim point lies end_range (64 plus the entity's width) along the look direction;
		// adding 90 degrees to yaw lets cos give the x part and sin the z part.
		x_rotation = (double) (Math.toRadians(entity.m_146908_() + 90));
		y_rotation = (double) (Math.toRadians(entity.m_146909_()));
		end_range = (double) (64 + entity.m_20205_());
		// A missing cnt1 reads as 0, so the first call sees 1; later branches compare it with 1,
		// 20, 25 and 30.
		entity.getPersistentData().m_128347_("cnt1", (entity.getPersistentData().m_128459_("cnt1") + 1));
		entity.f_19789_ = 0;
		if (entity.getPersistentData().m_128459_("cnt1") == 1) {
			if ((world instanceof Level _level) && !_level.m_5776_()) {
				SoundEvent _sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:slow_motion_end"));
				if (_sound != null)
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), _sound, SoundSource.NEUTRAL, (float) 2, (float) 1);
			}
		}
		// an unreadable owner UUID leaves the owner unset
		try {
			UUID owner_uuid = entity.getPersistentData().m_128342_("OWNER_UUID");
			if (owner_uuid != null && world instanceof ServerLevel _server)
				owner = _server.m_8791_(owner_uuid);
		} catch (Exception e) {
		}
if(entity.getPersistentData().m_128459_("friend_num") != 0){
		// Only an owner with the same friend_num is followed. Its aim point from 0.9 of its height
		// is used, unless the owner is a mob with a target and a cnt_target above 6; then the goal
		// is the owner's target at half height.
		if (owner != null ? entity.getPersistentData().m_128459_("friend_num") == owner.getPersistentData().m_128459_("friend_num") : false) {
			x_rotation = (double) (Math.toRadians(owner.m_146908_() + 90));
			y_rotation = (double) (Math.toRadians(owner.m_146909_()));
			i = (double) (owner.m_20185_() + Math.cos(x_rotation) * Math.cos(y_rotation) * end_range);
			j = (double) (owner.m_20186_() + owner.m_20206_() * 0.9 + Math.sin(y_rotation) * -1 * end_range);
			k = (double) (owner.m_20189_() + Math.sin(x_rotation) * Math.cos(y_rotation) * end_range);
			Entity _ent = owner;
			if (_ent instanceof Mob _mobTarget) {
				if (_mobTarget.m_5448_() != null ? (owner.getPersistentData().m_128459_("cnt_target") > 6) : false) {
					i = (double) _mobTarget.m_5448_().m_20185_();
					j = (double) (_mobTarget.m_5448_().m_20186_() + _mobTarget.m_5448_().m_20206_() * 0.5);
					k = (double) _mobTarget.m_5448_().m_20189_();
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true);
			// Any mob within 16 blocks whose cnt_target is above 6 and whose target shares this
			// entity's friend_num replaces the goal with that mob; the first match in list order
			// wins.
			for (Entity entityiterator : _entfound) {
				if (entity != entityiterator) {
					if (entityiterator instanceof Mob _mobTarget) {
						if (_mobTarget.m_5448_() != null ? (entityiterator.getPersistentData().m_128459_("cnt_target") > 6)
								&& _mobTarget.m_5448_().getPersistentData().m_128459_("friend_num") == entity.getPersistentData().m_128459_("friend_num") : false) {
							i = (double) entityiterator.m_20185_();
							j = (double) (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5);
							k = (double) entityiterator.m_20189_();
							break;
						}
					}
				}
			}
		}
} else{

		// With friend_num 0 the entity uses its own aim point, switching to its own target once
		// that target is over 16 blocks away or cnt1 passes 20.
		i = (double) (entity.m_20185_() + Math.cos(x_rotation) * Math.cos(y_rotation) * end_range);
		j = (double) (entity.m_20186_() + entity.m_20206_() * 0.9 + Math.sin(y_rotation) * -1 * end_range);
		k = (double) (entity.m_20189_() + Math.sin(x_rotation) * Math.cos(y_rotation) * end_range);
		Entity _ent = entity;
		if (_ent instanceof Mob _mobTarget) {
			if (_mobTarget.m_5448_() != null ? (entity.m_20270_(_mobTarget.m_5448_()) > 16) || entity.getPersistentData().m_128459_("cnt1") > 20 : false) {
				i = (double) _mobTarget.m_5448_().m_20185_();
				j = (double) (_mobTarget.m_5448_().m_20186_() + _mobTarget.m_5448_().m_20206_() * 0.5);
				k = (double) _mobTarget.m_5448_().m_20189_();
			}
		}
	}
		entity.getPersistentData().m_128379_("canFly", true);
		{
			Vec3 _vec = new Vec3((i - entity.m_20185_()), (j - entity.m_20186_()), (k - entity.m_20189_())).m_82541_();
			entity.getPersistentData().m_128347_("x_power", _vec.f_82479_);
			entity.getPersistentData().m_128347_("y_power", _vec.f_82480_);
			entity.getPersistentData().m_128347_("z_power", _vec.f_82481_);
		}
		// Tick 1 launches at half the unit direction; later ticks move each velocity component
		// 0.125 toward half its power. Example: x velocity 0.2 with x_power 0.8 aims at 0.4 and
		// becomes 0.325; a value of 0.45 would drop to 0.325, so components swing within 0.125 of
		// their aim.
		if (entity.getPersistentData().m_128459_("cnt1") == 1) {
			{
				Vec3 _vec = new Vec3(entity.getPersistentData().m_128459_("x_power") * 0.5, entity.getPersistentData().m_128459_("y_power") * 0.5, entity.getPersistentData().m_128459_("z_power") * 0.5);
				entity.m_20256_(_vec);
			}
		} else {
			{
				Vec3 _vec = new Vec3((entity.m_20184_().f_82479_ > entity.getPersistentData().m_128459_("x_power") * 0.5 ? entity.m_20184_().f_82479_ - 0.125 : entity.m_20184_().f_82479_ + 0.125),
						(entity.m_20184_().f_82480_ > entity.getPersistentData().m_128459_("y_power") * 0.5 ? entity.m_20184_().f_82480_ - 0.125 : entity.m_20184_().f_82480_ + 0.125),
						(entity.m_20184_().f_82481_ > entity.getPersistentData().m_128459_("z_power") * 0.5 ? entity.m_20184_().f_82481_ - 0.125 : entity.m_20184_().f_82481_ + 0.125));
				entity.m_20256_(_vec);
			}
		}
		double x1 = 0;
		double y1 = 0;
		x1 = entity.m_146908_() % 360;
		y1 = entity.m_146909_();
		// The entity's own coordinates cancel out, leaving the velocity scaled by 32 (plus 0.9 of
		// the height for j), from which atan2 gives yaw and pitch.
		i = entity.m_20185_() + entity.m_20184_().f_82479_ * 32 - entity.m_20185_();
		j = entity.m_20186_() + entity.m_20206_() * 0.9 + entity.m_20184_().f_82480_ * 32 - entity.m_20186_();
		k = entity.m_20189_() + entity.m_20184_().f_82481_ * 32 - entity.m_20189_();
		x_rotation = Math.sqrt((i * i + k * k));
		entity.m_146922_((float) (Math.atan2(-i, k) * 180 / Math.PI));
		entity.m_146926_((float) (Math.atan2(-j, x_rotation) * 180 / Math.PI));
		entity.m_146922_(entity.m_146908_() % 360);
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20886_ = _entity.m_146908_();
			_entity.f_20884_ = _entity.m_146908_();
		}
		// The facing is then eased from the old yaw by one fifth of the gap, the shorter way
		// round. Example: old 350, new 10 gives -340, which takes the add branch, so yaw becomes
		// 350 + 20/5 = 354; old 10, new 350 gives 340 and yaw becomes 6.
		i = entity.m_146908_() - x1;
		if ((i >= 180 && i < 360) || (i >= -180 && i < 0))
			x1 = (float) (x1 - (Math.min(360 - Math.abs(i), Math.abs(i))) / 5);
		else
			x1 = (float) (x1 + (Math.min(360 - Math.abs(i), Math.abs(i))) / 5);
		// Pitch moves one fifth of the way from its old value toward the new one.
		i = Math.abs(entity.m_146909_() - y1);
		if (y1 > entity.m_146909_())
			y1 = (float) (y1 - i / 5);
		else
			y1 = (float) (y1 + i / 5);
		entity.m_146922_((float) x1);
		entity.m_146926_((float) y1);
		entity.m_5618_(entity.m_146908_());
		entity.m_5616_(entity.m_146908_());
		entity.f_19859_ = entity.m_146908_();
		entity.f_19860_ = entity.m_146909_();
		if (entity instanceof LivingEntity _entity) {
			_entity.f_20886_ = _entity.m_146908_();
			_entity.f_20884_ = _entity.m_146908_();
		}
		// From tick 25 damage rises from 12 to 13 and knockback doubles from 0.75 to 1.5; Range is
		// height plus width, and BlockRange is half of that.
		if (entity.getPersistentData().m_128459_("cnt1") < 25) {
			entity.getPersistentData().m_128347_("Damage", 12);
			entity.getPersistentData().m_128347_("knockback", 0.75);
		} else {
			entity.getPersistentData().m_128347_("Damage", 13);
			entity.getPersistentData().m_128347_("knockback", 1.5);
		}
		entity.getPersistentData().m_128347_("Range", entity.m_20206_() + entity.m_20205_());
		entity.getPersistentData().m_128347_("effect", 5);
		entity.getPersistentData().m_128379_("swing", true);
		entity.getPersistentData().m_128379_("attack", true);
		// Block damage grows by 0.25 per amplifier level of MobEffects.f_19600_, for example 3.0
		// at amplifier 2, and stays at 2.5 without the effect.
		entity.getPersistentData().m_128347_("BlockDamage", (2.5 + 0.25 * ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(MobEffects.f_19600_)) ? _livEnt.m_21124_(MobEffects.f_19600_).m_19564_() : 0)));
		entity.getPersistentData().m_128347_("BlockRange", (entity.m_20206_() + entity.m_20205_()) / 2);
		// Guard is added only when jujutsumobeffect:guard is registered and the entity lacks it;
		// duration -1 keeps it on without running out.
		if (ForgeRegistries.MOB_EFFECTS.containsKey(new ResourceLocation("jujutsumobeffect:guard")) && entity instanceof LivingEntity _livingInflict
				&& !_livingInflict.m_21023_(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsumobeffect:guard")))) {
			MobEffectInstance _effectInstance = new MobEffectInstance(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("jujutsumobeffect:guard")), -1, 1, false, false);
			_livingInflict.m_7292_(_effectInstance);
		}
		// Past tick 30 skill is set to 0. Only with an owner sharing a nonzero friend_num is the
		// entity first moved behind the owner and given the owner's velocity and facing, with
		// particles before and after the move.
		if (entity.getPersistentData().m_128459_("cnt1") > 30) {
			if (owner != null && entity.getPersistentData().m_128459_("friend_num") != 0
					&& entity.getPersistentData().m_128459_("friend_num") == owner.getPersistentData().m_128459_("friend_num")) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 50, 1, 1, 1, 0.5);
				{
					// return to the spot 6 blocks behind the owner's eyes, or the space before the first block in the way
					Vec3 _eye = owner.m_20299_(1f);
					Vec3 _behind = _eye.m_82549_(owner.m_20252_(1f).m_82490_(-6));
					BlockHitResult _hit = owner.m_9236_().m_45547_(new ClipContext(_eye, _behind, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, owner));
					BlockPos pos = _hit.m_6662_() == HitResult.Type.MISS ? _hit.m_82425_() : _hit.m_82425_().m_121945_(_hit.m_82434_());
					entity.m_6021_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
					if (entity instanceof ServerPlayer _player)
						_player.f_8906_.m_9774_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), entity.m_146908_(), entity.m_146909_());
				}
				{
					Vec3 _vec = new Vec3(owner.m_20184_().f_82479_, owner.m_20184_().f_82480_, owner.m_20184_().f_82481_);
					entity.m_20256_(_vec);
				}
				entity.m_146922_(owner.m_146908_());
				entity.m_146926_(owner.m_146909_());
				entity.m_5618_(entity.m_146908_());
				entity.m_5616_(entity.m_146908_());
				entity.f_19859_ = entity.m_146908_();
				entity.f_19860_ = entity.m_146909_();
				if (entity instanceof LivingEntity _entity) {
					_entity.f_20886_ = _entity.m_146908_();
					_entity.f_20884_ = _entity.m_146908_();
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123759_, (entity.m_20185_()), (entity.m_20186_() + entity.m_20206_() * 0.5), (entity.m_20189_()), 50, 1, 1, 1, 0.5);
			}
			entity.getPersistentData().m_128347_("skill", 0);
		}
	}
}

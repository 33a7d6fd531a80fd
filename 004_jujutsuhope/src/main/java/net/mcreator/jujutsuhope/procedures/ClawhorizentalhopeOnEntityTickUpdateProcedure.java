/*
 * Runs on the server every tick to hold an entity still at a fixed spot for 10 ticks and then
 * remove it. On the first tick, when "FreezeX" is absent, the method places the entity 2.5 blocks
 * along the look direction of the nearest qualifying entity within 6 blocks. It also records that
 * entity as OWNER_UUID, saves the position and rotation in persistent data, and plays a sound if
 * requested. On each later tick it moves the entity back to the saved spot. The shared "life"
 * counter drops by 1 every tick.
 */
package net.mcreator.jujutsuhope.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ClawhorizentalhopeOnEntityTickUpdateProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		// The client returns early, so all position and lifetime state lives only on the server.
		if (entity == null || entity.level().isClientSide())
			return;

		Level lvl = entity.level();
		CompoundTag d = entity.getPersistentData();

		// 1) 完全固定 & 关 AI
		entity.setNoGravity(true);
		// Gravity, damage, velocity and AI are re-disabled on every tick, so nothing can move or
		// harm the entity between ticks.
		entity.setInvulnerable(true);
		entity.setDeltaMovement(Vec3.ZERO);
		if (entity instanceof Mob mob) {
			mob.setNoAi(true);
			mob.setTarget(null);
		}

		// 2) 初始化（仅 1 次）：记录固定坐标 + 颜色特效 + 找主人
		if (!d.contains("FreezeX")) {
			// 找最近的属主
			LivingEntity owner = null;
			double best = Double.MAX_VALUE;
			// A candidate qualifies only if its own "OWNER_UUID" tag holds its own UUID. The
			// closest one by squared distance wins.
			for (LivingEntity le : lvl.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(6.0),
					o -> o != entity && o.getPersistentData().getString("OWNER_UUID").equals(o.getStringUUID()))) {
				double d2 = le.distanceToSqr(entity);
				if (d2 < best) { best = d2; owner = le; }
			}

			// ===== 把出生点锁在主人正前方（随视角 yaw/pitch）=====
			double fx = entity.getX(), fy = entity.getY(), fz = entity.getZ();
			if (owner != null) {
				double yaw   = Math.toRadians(owner.getYRot());
				double pitch = Math.toRadians(owner.getXRot());
				double dist  = 2.5d;

				// 0.75*height 约等于玩家胸口略下
				double baseY = owner.getY() + owner.getBbHeight() * 0.75;

				// The look vector works like this: yaw 0, pitch 0 gives (owner.x, baseY,
				// owner.z+2.5). Yaw 90 moves the point to owner.x-2.5. Pitch 90 (looking down)
				// gives cos 0, so the point drops to baseY-2.5 directly below.
				fx = owner.getX() - Math.sin(yaw) * Math.cos(pitch) * dist;
				fy = baseY       - Math.sin(pitch) * dist;
				fz = owner.getZ() + Math.cos(yaw) * Math.cos(pitch) * dist;

				d.putString("OWNER_UUID", owner.getStringUUID());
			}
			// ============================================================

			float yaw   = entity.getYRot();
			float pitch = entity.getXRot();
			// The entity keeps its own yaw and pitch, not the owner's.
			entity.moveTo(fx, fy, fz, yaw, pitch);
			// Previous-tick position and rotation are set equal to the new ones, so no difference
			// remains between the old and current position.
			entity.xo = fx; entity.yo = fy; entity.zo = fz;
			entity.xOld = fx; entity.yOld = fy; entity.zOld = fz;
			entity.yRotO = yaw; entity.xRotO = pitch;

			if (entity instanceof Mob mob) {
				mob.setYBodyRot(yaw);
				mob.setYHeadRot(yaw);
				mob.yBodyRotO = yaw;
				mob.yHeadRotO = yaw;
			}

			d.putDouble("FreezeX", fx);
			d.putDouble("FreezeY", fy);
			d.putDouble("FreezeZ", fz);
			d.putFloat("FreezeYaw", yaw);
			d.putFloat("FreezePitch", pitch);

			// 存活 10 tick
			d.putDouble("life", 10.0);

			// 颜色特效
			if ("flame".equals(d.getString("color3"))) {
				// The sound plays only when the "color3" tag is exactly "flame".
				lvl.playSound(null, BlockPos.containing(fx, fy + 0.5, fz),
					SoundEvents.BLAZE_SHOOT, SoundSource.NEUTRAL, 1.0F, 1.0F);

			}
			if (owner != null) {
				// This call happens only when an owner was found.
				UniversalTameProcedure.execute(owner, entity);
			}
		} else {
			// 3) 后续 tick 强制拉回固定点
			entity.moveTo(
				d.getDouble("FreezeX"),
				d.getDouble("FreezeY"),
				d.getDouble("FreezeZ"),
				d.getFloat("FreezeYaw"),
				d.getFloat("FreezePitch")
			);
		}

		// 4) 倒计时 & 消失
		double life = d.getDouble("life") - 1.0;
		d.putDouble("life", life);
		if (life <= 0) entity.discard();
	}
}

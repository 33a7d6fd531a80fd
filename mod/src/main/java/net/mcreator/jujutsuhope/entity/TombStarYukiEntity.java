/*
 * Defines a pathfinding mob with the five shared goals, plus a texture name that moves from
 * persistent data into the synced TEXTURE entry. In m_6075_, AITsukumoYukiProcedure runs first.
 * Then, on the side where m_5776_() is false, the persistent texture string is copied into
 * TEXTURE. When TEXTURE changes, m_7350_ on the side where m_5776_() is true copies it back into
 * that side's persistent data. No compound override stores the texture.
 */
package net.mcreator.jujutsuhope.entity;

import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.procedures.AITsukumoYukiProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Tsukumo Yuki (Star Plasma Vessel arc).
 */
public class TombStarYukiEntity extends PathfinderMob {
	// The texture AITsukumoYukiProcedure picks, carried to the client, where TombStarYukiRenderer reads it.
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TombStarYukiEntity.class, EntityDataSerializers.f_135030_);

	public TombStarYukiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(JujutsuhopeModEntities.TOMB_STAR_YUKI.get(), world);
	}

	public TombStarYukiEntity(EntityType<TombStarYukiEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		// The entry must be defined here before m_7350_ or m_6075_ read or write it.
		this.f_19804_.m_135372_(TEXTURE, "");
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> accessor) {
		// super runs first so the base handling of data changes still happens. Only TEXTURE is
		// mirrored, and only where m_5776_() holds, which is the opposite side from the copy in
		// m_6075_.
		super.m_7350_(accessor);
		// The client copy keeps the texture where the renderer reads it.
		if (TEXTURE.equals(accessor) && this.m_9236_().m_5776_())
			this.getPersistentData().m_128359_("texture", this.f_19804_.m_135370_(TEXTURE));
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities count per selector, lowest first. Melee at speed 1.2, which drops unseen
		// targets, precedes stroll, look-around and float.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs before the copy below. A texture it stores in this call is pushed to
		// TEXTURE in the same call, not the next.
		AITsukumoYukiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		// Written on every call on this side. For example, once the procedure puts a name under
		// texture, TEXTURE takes that name and m_7350_ on the other side mirrors it.
		if (!this.m_9236_().m_5776_())
			this.f_19804_.m_135381_(TEXTURE, this.getPersistentData().m_128461_("texture"));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Five overrides on top of Mob.m_21552_(), the same values as the other mobs in this
		// package.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}

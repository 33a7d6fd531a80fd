/*
 * A hostile melee mob whose behavior comes from two places: the goals registered in m_8099_, and
 * AI_shibuya_HanamiProcedure. m_6075_ calls that procedure after the superclass step, passing the
 * level, the values of m_20185_, m_20186_ and m_20189_, and the entity. createAttributes supplies
 * its fixed attribute values.
 */
package net.mcreator.jujutsuhope.entity;

import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.procedures.AI_shibuya_HanamiProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Hanami (Shibuya).
 */
public class HanamiShibuyaEntity extends Monster {
	public HanamiShibuyaEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(JujutsuhopeModEntities.HANAMI_SHIBUYA.get(), world);
	}

	/**
	 * Both constructors end here, so every instance starts with f_21364_ at 0 and m_21557_ given
	 * false, whichever constructor built it.
	 */
	public HanamiShibuyaEntity(EntityType<HanamiShibuyaEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower priority numbers win in a goal selector, so chasing and hitting at 1.2 times base
		// speed outranks strolling (3), looking around (4) and floating (5). HurtByTargetGoal sits
		// in the separate f_21346_ selector and supplies the target the melee goal pursues.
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
		// Placed after super.m_6075_, so the procedure acts each tick on the state the base step
		// left behind.
		AI_shibuya_HanamiProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}

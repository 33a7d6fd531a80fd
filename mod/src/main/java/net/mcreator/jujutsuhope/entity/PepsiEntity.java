/*
 * Defines a tamable animal with no goals, synced keys or saved fields of its own. Right-clicking
 * an untamed one on the server tames it to the clicking player and runs HopetamingProcedure; a
 * tamed one hands the click to the parent class. The tick override runs AiPepsiProcedure after the
 * parent's tick work, and breeding yields a fresh Pepsi from the registered type.
 */
package net.mcreator.jujutsuhope.entity;

import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.procedures.AiPepsiProcedure;
import net.mcreator.jujutsuhope.procedures.HopetamingProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Pepsi: a tamable shikigami that follows its owner's shoulder (AiPepsiProcedure and its chat listener look for tamed TamableAnimals).
 */
public class PepsiEntity extends TamableAnimal {
	/**
	 * Forge spawn-message entry; the packet contents are unused and the PEPSI type builds the
	 * entity.
	 */
	public PepsiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(JujutsuhopeModEntities.PEPSI.get(), world);
	}

	public PepsiEntity(EntityType<PepsiEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The default result is chosen from the level's m_5776_() flag. An untamed mob clicked on
		// the side where that flag is true returns this default without taming anything.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		if (this.m_21824_()) {
			// In the tamed case the parent's interaction handles the click, and its result
			// replaces the default.
			retval = super.m_6071_(sourceentity, hand);
		} else if (!this.m_9236_().m_5776_()) {
			// An untamed one is tamed by whoever right-clicks it, and marked as that player's summon.
			this.m_21828_(sourceentity);
			// Ownership is set before this call, so the owner is already in place when the
			// procedure receives the entity and the player.
			HopetamingProcedure.execute(this, sourceentity);
		}
		return retval;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// The partner passed in is ignored; the offspring is always a new instance of the
		// registered PEPSI type in the given server level.
		return JujutsuhopeModEntities.PEPSI.get().m_20615_(serverWorld);
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent's tick work and hands the procedure this entity's level and the
		// entity.
		AiPepsiProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Base mob attributes with five values overridden (0.3, 10, 0, 3 and 16); each step
		// reassigns the builder returned by the chain.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}
}

/*
 * A hostile-category mob that gives no experience and keeps its AI running, with per-tick
 * behaviour supplied by AiIceMoonProcedure. AiIceMoonProcedure receives the entity's level and the
 * entity itself after the superclass base tick. The packet constructor resolves the registered
 * entity type, so the spawn packet built by NetworkHooks can recreate the mob on clients.
 * createAttributes supplies the stat table that the entity type is registered with.
 */
package net.mcreator.jujutsuhope.entity;

import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.procedures.AiIceMoonProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Uraume's ice moon, hovering above its owner.
 */
public class UraumemoonmobEntity extends Monster {
	public UraumemoonmobEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(JujutsuhopeModEntities.URAUMEMOONMOB.get(), world);
	}

	public UraumemoonmobEntity(EntityType<UraumemoonmobEntity> type, Level world) {
		super(type, world);
		// A reward of zero means nothing is dropped on death, and passing false to the no-AI
		// setter keeps goals and movement active.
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
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs after the vanilla base tick, so it acts on this tick's already
		// updated entity state.
		AiIceMoonProcedure.execute(this.m_9236_(), this);
	}

	public static void init() {
	}

	/**
	 * Starts from the standard mob attributes and sets speed 0.3, 10 health, no armor, 3 attack
	 * damage and a 16-block follow range.
	 */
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

// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSource (not served here): a damage type with the entity that hit and the one responsible.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(Holder<DamageType> type, Entity directEntity, Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(Holder<DamageType> type) {
		this(type, null, null);
	}

	/** getEntity: the entity responsible. */
	public Entity m_7639_() {
		return causingEntity;
	}

	/** getMsgId */
	public String m_19385_() {
		DamageType t = type.m_203334_();
		return t != null ? t.msgId() : "generic";
	}

	@Override
	public String toString() {
		return "DamageSource (" + m_19385_() + ", by " + (directEntity == causingEntity ? causingEntity : directEntity + " of " + causingEntity) + ")";
	}
}

// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal (not served here): owner UUID and tamed state.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends AgeableMob {
	private UUID ownerUUID;
	private boolean tame;

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	public UUID m_21805_() {
		return ownerUUID;
	}

	public void m_21816_(UUID owner) {
		this.ownerUUID = owner;
	}

	public boolean m_21824_() {
		return tame;
	}

	public void m_7105_(boolean tame) {
		this.tame = tame;
	}

	/** tame(player) */
	public void m_21828_(Player player) {
		// Only the flag and owner are set, unlike Minecraft, which also fires the tame-animal
		// advancement trigger for a server player.
		m_7105_(true);
		m_21816_(player.m_20148_());
	}

	/** getOwner: the player with the owner UUID, else (on a server) any entity with it. */
	public LivingEntity m_269323_() {
		if (ownerUUID == null || m_9236_() == null)
			return null;
		Player p = m_9236_().m_46003_(ownerUUID);
		if (p != null)
			return p;
		if (m_9236_() instanceof ServerLevel sl && sl.m_8791_(ownerUUID) instanceof LivingEntity le)
			return le;
		return null;
	}

	public boolean m_21830_(LivingEntity entity) {
		return entity != null && entity == m_269323_();
	}

	@Override
	public boolean m_7307_(Entity other) {
		if (m_21824_()) {
			LivingEntity owner = m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}
}

// Stand-in for Minecraft's net.minecraft.world.entity.OwnableEntity (not served here).
package net.minecraft.world.entity;

import java.util.UUID;

public interface OwnableEntity {
	UUID m_21805_();

	LivingEntity m_269323_();
}

// Stand-in for Forge's net.minecraftforge.event.entity.living.LivingChangeTargetEvent (not served here): posted by Mob's setTarget.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class LivingChangeTargetEvent extends LivingEvent {
	/**
	 * Has no original target or target type, unlike Forge's event.
	 */
	private LivingEntity newTarget;

	public LivingChangeTargetEvent(LivingEntity livingEntity, LivingEntity newTarget) {
		super(livingEntity);
		this.newTarget = newTarget;
	}

	public LivingEntity getNewTarget() {
		return newTarget;
	}

	public void setNewTarget(LivingEntity newTarget) {
		this.newTarget = newTarget;
	}
}

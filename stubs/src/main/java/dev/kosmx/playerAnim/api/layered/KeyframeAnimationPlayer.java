// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer (not served here): plays a keyframe animation tick by tick; active until its end tick unless it loops forever.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
	private final KeyframeAnimation data;
	private int currentTick;

	public KeyframeAnimationPlayer(KeyframeAnimation animation) {
		this.data = animation;
	}

	public KeyframeAnimation getData() {
		return data;
	}

	@Override
	public boolean isActive() {
		return data.isInfinite || currentTick <= data.endTick;
	}

	@Override
	public void tick() {
		if (isActive())
			currentTick++;
	}
}

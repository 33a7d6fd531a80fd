// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.core.data.KeyframeAnimation (not served here): an animation's length (no keyframes; art is not served).
package dev.kosmx.playerAnim.core.data;

public final class KeyframeAnimation {
	public final int endTick;
	public final boolean isInfinite;

	public KeyframeAnimation(int endTick, boolean isInfinite) {
		this.endTick = endTick;
		this.isInfinite = isInfinite;
	}
}

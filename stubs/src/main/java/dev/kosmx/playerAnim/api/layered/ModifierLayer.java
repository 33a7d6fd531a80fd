// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.ModifierLayer (not served here): a layer holding a replaceable animation; active while that animation is.
package dev.kosmx.playerAnim.api.layered;

public class ModifierLayer<T extends IAnimation> implements IAnimation {
	private T animation;

	public ModifierLayer() {
	}

	public ModifierLayer(T animation) {
		this.animation = animation;
	}

	public void setAnimation(T animation) {
		this.animation = animation;
	}

	public T getAnimation() {
		return animation;
	}

	@Override
	public boolean isActive() {
		return animation != null && animation.isActive();
	}

	@Override
	public void tick() {
		if (animation != null)
			animation.tick();
	}
}

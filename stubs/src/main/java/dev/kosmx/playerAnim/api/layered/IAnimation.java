// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.api.layered.IAnimation (not served here): one animation layer on a player, ticked each client tick.
package dev.kosmx.playerAnim.api.layered;

public interface IAnimation {
	boolean isActive();

	default void tick() {
	}
}

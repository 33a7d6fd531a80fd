// Stand-in for GeckoLib's software.bernie.geckolib.core.object.PlayState (not served here): a predicate's answer, keep playing or stop.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

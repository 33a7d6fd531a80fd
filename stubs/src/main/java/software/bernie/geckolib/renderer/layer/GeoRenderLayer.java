// Stand-in for GeckoLib's software.bernie.geckolib.renderer.layer.GeoRenderLayer (not served here): an extra layer drawn over a GeoRenderer (nothing is drawn).
package software.bernie.geckolib.renderer.layer;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public abstract class GeoRenderLayer<T extends GeoAnimatable> {
	protected final GeoRenderer<T> renderer;

	public GeoRenderLayer(GeoRenderer<T> renderer) {
		this.renderer = renderer;
	}

	public GeoRenderer<T> getRenderer() {
		return renderer;
	}
}

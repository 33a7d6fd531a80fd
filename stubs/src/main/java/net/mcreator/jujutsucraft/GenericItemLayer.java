// Stand-in for the base mod's net.mcreator.jujutsucraft.GenericItemLayer (not served here): a GeckoLib layer that draws held items; draws nothing here.
package net.mcreator.jujutsucraft;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GenericItemLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
	public GenericItemLayer(GeoRenderer<T> renderer) {
		super(renderer);
	}
}

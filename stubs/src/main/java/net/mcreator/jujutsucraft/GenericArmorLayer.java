// Stand-in for the base mod's net.mcreator.jujutsucraft.GenericArmorLayer (not served here): a GeckoLib layer that draws worn armour; draws nothing here.
package net.mcreator.jujutsucraft;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GenericArmorLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
	public GenericArmorLayer(GeoRenderer<T> renderer) {
		super(renderer);
	}
}

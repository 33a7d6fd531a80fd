// Stand-in for GeckoLib's software.bernie.geckolib.renderer.DynamicGeoEntityRenderer (not served here): a GeoEntityRenderer whose bones may be drawn differently (nothing is drawn).
package software.bernie.geckolib.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;

public class DynamicGeoEntityRenderer<T extends Entity & GeoAnimatable> extends GeoEntityRenderer<T> {
	public DynamicGeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
		super(context, model);
	}
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.EntityModelSet (not served here): layer location -> LayerDefinition supplier (filled by RegisterLayerDefinitions), baked on demand.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers = new LinkedHashMap<>();

	public EntityModelSet() {
		ModelLayers.registerVanilla(this);
	}

	public void register(ModelLayerLocation location, Supplier<LayerDefinition> definition) {
		layers.put(location, definition);
	}

	public Map<ModelLayerLocation, Supplier<LayerDefinition>> layers() {
		return layers;
	}

	public ModelPart m_171103_(ModelLayerLocation location) {
		return bakeLayer(location);
	}

	/** bakeLayer: throws for a layer nobody registered, as the game does. */
	public ModelPart bakeLayer(ModelLayerLocation location) {
		Supplier<LayerDefinition> def = layers.get(location);
		if (def == null)
			throw new IllegalArgumentException("No model for layer " + location);
		return def.get().bakeRoot();
	}
}

// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.PartDefinition (not served here): a named child tree with cubes and pose, baked into ModelParts.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
	private final int cubes;
	private final PartPose pose;
	private final Map<String, PartDefinition> children = new LinkedHashMap<>();

	PartDefinition(int cubes, PartPose pose) {
		this.cubes = cubes;
		this.pose = pose;
	}

	/** addOrReplaceChild(name, cubes, pose) -> the child */
	public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
		PartDefinition child = new PartDefinition(cubes.cubeCount(), pose);
		children.put(name, child);
		return child;
	}

	public ModelPart bake() {
		Map<String, ModelPart> baked = new LinkedHashMap<>();
		children.forEach((name, def) -> baked.put(name, def.bake()));
		List<ModelPart.Cube> boxes = new ArrayList<>();
		// Each box becomes a blank Cube here, unlike Minecraft, which bakes the box's geometry and
		// texture coordinates.
		for (int i = 0; i < cubes; i++)
			boxes.add(new ModelPart.Cube());
		ModelPart part = new ModelPart(boxes, baked);
		part.setPose(pose);
		return part;
	}
}

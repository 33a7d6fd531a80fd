// Stand-in for Minecraft's net.minecraft.client.model.geom.builders.MeshDefinition (not served here): holds the root part definition.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(0, PartPose.m_171419_(0, 0, 0));

	/** getRoot */
	public PartDefinition m_171576_() {
		return root;
	}
}

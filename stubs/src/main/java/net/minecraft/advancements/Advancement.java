// Stand-in for Minecraft's net.minecraft.advancements.Advancement (not served here): an id with its criteria names and requirements.
package net.minecraft.advancements;

import java.util.Collections;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only an id, criterion names and requirements, unlike Minecraft's class, which also holds
 * parent, display and rewards.
 */
public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final String[][] requirements;

	public Advancement(ResourceLocation id, List<String> criteria, String[][] requirements) {
		this.id = id;
		this.criteria = Collections.unmodifiableList(criteria);
		this.requirements = requirements;
	}

	public ResourceLocation m_138327_() {
		return id;
	}

	public List<String> getCriteriaNames() {
		return criteria;
	}

	public String[][] m_138329_() {
		return requirements;
	}

	@Override
	public String toString() {
		return "Advancement[" + id + "]";
	}
}

// Stand-in for Minecraft's net.minecraft.client.renderer.RenderType (not served here): a named render type over a texture.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String name;
	private final ResourceLocation texture;

	protected RenderType(String name, ResourceLocation texture) {
		this.name = name;
		this.texture = texture;
	}

	/** entityTranslucent(texture) */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public String toString() {
		return name + "[" + texture + "]";
	}
}

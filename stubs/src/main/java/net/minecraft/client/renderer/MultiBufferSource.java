// Stand-in for Minecraft's net.minecraft.client.renderer.MultiBufferSource (not served here): buffers by render type; nothing is drawn.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}

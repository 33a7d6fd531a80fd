// Stand-in for Minecraft's net.minecraft.client.renderer.GameRenderer (not served here): field of view and camera angles computed through Forge's ViewportEvents, as the game does each frame.
package net.minecraft.client.renderer;

import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	public double baseFov = 70.0;

	/** The frame's fov after ComputeFov listeners. */
	public double getFov(float partialTick) {
		ViewportEvent.ComputeFov event = new ViewportEvent.ComputeFov(this, partialTick, baseFov, true);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getFOV();
	}

	/** The frame's {yaw, pitch, roll} after ComputeCameraAngles listeners. */
	public float[] getCameraAngles(float partialTick, float yaw, float pitch) {
		ViewportEvent.ComputeCameraAngles event = new ViewportEvent.ComputeCameraAngles(this, partialTick, yaw, pitch, 0);
		MinecraftForge.EVENT_BUS.post(event);
		return new float[]{event.getYaw(), event.getPitch(), event.getRoll()};
	}
}

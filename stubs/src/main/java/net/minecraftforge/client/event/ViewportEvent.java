// Stand-in for Forge's net.minecraftforge.client.event.ViewportEvent (not served here): per-frame camera events posted by GameRenderer; listeners change fov and angles.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.GameRenderer;
import net.minecraftforge.eventbus.api.Event;

public abstract class ViewportEvent extends Event {
	/**
	 * Keeps neither argument, unlike Forge's ViewportEvent, which also takes the camera and
	 * returns all three from getters.
	 */
	protected ViewportEvent(GameRenderer renderer, double partialTick) {
	}

	public static class ComputeFov extends ViewportEvent {
		private double fov;

		/**
		 * usedConfiguredFov is dropped, though Forge's ComputeFov returns it.
		 */
		public ComputeFov(GameRenderer renderer, double partialTick, double fov, boolean usedConfiguredFov) {
			super(renderer, partialTick);
			this.fov = fov;
		}

		public double getFOV() {
			return fov;
		}

		public void setFOV(double fov) {
			this.fov = fov;
		}
	}

	public static class ComputeCameraAngles extends ViewportEvent {
		private float yaw, pitch, roll;

		public ComputeCameraAngles(GameRenderer renderer, double partialTick, float yaw, float pitch, float roll) {
			super(renderer, partialTick);
			this.yaw = yaw;
			this.pitch = pitch;
			this.roll = roll;
		}

		public float getYaw() {
			return yaw;
		}

		public void setYaw(float yaw) {
			this.yaw = yaw;
		}

		public float getPitch() {
			return pitch;
		}

		public void setPitch(float pitch) {
			this.pitch = pitch;
		}

		public float getRoll() {
			return roll;
		}

		public void setRoll(float roll) {
			this.roll = roll;
		}
	}
}

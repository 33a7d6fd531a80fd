// Stand-in for Minecraft's net.minecraft.client.Options (not served here): camera view and the key mappings registered by mods.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class Options {
	private CameraType cameraType = CameraType.FIRST_PERSON;
	/** Filled by RegisterKeyMappingsEvent.register, in registration order. */
	public final List<KeyMapping> keyMappings = new ArrayList<>();

	public CameraType m_92176_() {
		return cameraType;
	}

	public void m_92157_(CameraType type) {
		this.cameraType = type;
	}
}

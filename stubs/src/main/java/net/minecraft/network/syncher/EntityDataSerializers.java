// Stand-in for Minecraft's net.minecraft.network.syncher.EntityDataSerializers (not served here): only the serializers this mod uses.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	/** STRING */
	public static final EntityDataSerializer<String> f_135030_ = new EntityDataSerializer<>() {
	};
}

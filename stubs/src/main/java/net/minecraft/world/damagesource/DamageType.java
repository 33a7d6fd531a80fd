// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType (not served here): a damage kind by message id.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268462_) {
	public DamageType(String msgId) {
		this(msgId, 0.1F);
	}

	public String msgId() {
		return f_268677_;
	}
}

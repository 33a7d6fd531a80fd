// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageType (not served here): a damage kind by message id.
package net.minecraft.world.damagesource;

public record DamageType(String msgId) {
}

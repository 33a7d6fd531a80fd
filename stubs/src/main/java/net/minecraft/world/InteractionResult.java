// Stand-in for Minecraft's net.minecraft.world.InteractionResult (not served here).
package net.minecraft.world;

public enum InteractionResult {
	SUCCESS, CONSUME, PASS;

	/** sidedSuccess(isClientSide) */
	public static InteractionResult m_19078_(boolean clientSide) {
		return clientSide ? SUCCESS : CONSUME;
	}
}

// Stand-in for Forge's net.minecraftforge.network.NetworkDirection (not served here).
package net.minecraftforge.network;

import net.minecraftforge.fml.LogicalSide;

public enum NetworkDirection {
	/**
	 * Forge also has the two login directions.
	 */
	PLAY_TO_SERVER(LogicalSide.SERVER), PLAY_TO_CLIENT(LogicalSide.CLIENT);

	private final LogicalSide receptionSide;

	NetworkDirection(LogicalSide to) {
		receptionSide = to;
	}

	public LogicalSide getReceptionSide() {
		return receptionSide;
	}
}

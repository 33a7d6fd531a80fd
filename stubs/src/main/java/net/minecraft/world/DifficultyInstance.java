// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (not served here): the local difficulty handed to finalizeSpawn.
package net.minecraft.world;

public class DifficultyInstance {
	private final float effectiveDifficulty;

	public DifficultyInstance(float effectiveDifficulty) {
		this.effectiveDifficulty = effectiveDifficulty;
	}
}

// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance (not served here): the local difficulty handed to finalizeSpawn (nothing reads it).
package net.minecraft.world;

public class DifficultyInstance {
	public DifficultyInstance(float effectiveDifficulty) {
	}
}

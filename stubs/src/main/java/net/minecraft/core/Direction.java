// Stand-in for Minecraft's net.minecraft.core.Direction (not served here): the six faces (passed as null by this mod's capability lookups).
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}

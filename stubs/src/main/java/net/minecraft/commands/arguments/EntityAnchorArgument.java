// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument (not served here).
package net.minecraft.commands.arguments;

public class EntityAnchorArgument {
	public enum Anchor {
		FEET, EYES
	}
}

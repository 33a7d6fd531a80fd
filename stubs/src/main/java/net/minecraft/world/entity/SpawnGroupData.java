// Stand-in for Minecraft's net.minecraft.world.entity.SpawnGroupData (not served here).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}

// Stand-in for Forge's net.minecraftforge.eventbus.api.EventPriority (not served here): order of dispatch, first to last.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
	HIGHEST, HIGH, NORMAL, LOW, LOWEST
}

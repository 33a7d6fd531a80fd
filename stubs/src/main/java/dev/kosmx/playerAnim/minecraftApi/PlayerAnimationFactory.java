// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory (not served here): factories run for each client player to give it its animation layers.
package dev.kosmx.playerAnim.minecraftApi;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public interface PlayerAnimationFactory {
	FactoryHolder ANIMATION_DATA_FACTORY = new FactoryHolder();

	IAnimation invoke(AbstractClientPlayer player);

	final class FactoryHolder {
		final List<Registration> factories = new ArrayList<>();

		/** A layer id, its priority and the factory making it for a player. */
		public void registerFactory(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
			factories.add(new Registration(id, priority, factory));
		}

		public List<Registration> registered() {
			return factories;
		}
	}

	record Registration(ResourceLocation id, int priority, PlayerAnimationFactory factory) {
	}
}

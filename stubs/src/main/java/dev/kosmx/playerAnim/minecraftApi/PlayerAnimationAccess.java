// Stand-in for PlayerAnimator's dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess (not served here): per client player, the layers its registered factories made (made at first access), ticked by tick(player).
package dev.kosmx.playerAnim.minecraftApi;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

public final class PlayerAnimationAccess {
	private static final Map<AbstractClientPlayer, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();

	public static PlayerAssociatedAnimationData getPlayerAssociatedData(AbstractClientPlayer player) {
		return DATA.computeIfAbsent(player, PlayerAssociatedAnimationData::new);
	}

	/** One client tick of the player's layers, highest priority first. */
	public static void tick(AbstractClientPlayer player) {
		getPlayerAssociatedData(player).layers.values().forEach(IAnimation::tick);
	}

	public static final class PlayerAssociatedAnimationData {
		private final Map<ResourceLocation, IAnimation> layers = new LinkedHashMap<>();

		PlayerAssociatedAnimationData(AbstractClientPlayer player) {
			PlayerAnimationFactory.ANIMATION_DATA_FACTORY.factories.stream()
					.sorted((a, b) -> Integer.compare(b.priority(), a.priority()))
					.forEach(r -> {
						IAnimation layer = r.factory().invoke(player);
						if (layer != null)
							layers.put(r.id(), layer);
					});
		}

		/** The layer registered under that id, or null. */
		public IAnimation get(ResourceLocation id) {
			return layers.get(id);
		}

		public void set(ResourceLocation id, IAnimation animation) {
			if (animation == null)
				layers.remove(id);
			else
				layers.put(id, animation);
		}
	}
}

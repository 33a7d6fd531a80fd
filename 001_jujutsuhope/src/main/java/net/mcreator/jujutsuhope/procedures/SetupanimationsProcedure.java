/*
 * Plays named keyframe animations on players through the player-animation library, driven by a
 * network message that carries the animation name, the target entity id and an override flag.
 * Client setup registers a per-player ModifierLayer under jujutsuhope:player_animation. On the
 * client, the message handler finds the target player and calls setAnimationClientside, which
 * loads the named animation into that layer. Common setup registers the message, its encoder and
 * its decoder through JujutsuhopeMod.addNetworkMessage.
 */
package net.mcreator.jujutsuhope.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "jujutsuhope", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupanimationsProcedure {
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
	public static class JujutsuhopeModAnimationMessage {
		/**
		 * The animation name is carried as a Component; its getString value becomes the path under
		 * the jujutsuhope namespace.
		 */
		Component animation;
			
		/**
		 * Entity id of the player to animate, looked up in the client level.
		 */
		int target;
			
		/**
		 * When true, replaces an animation that is still running.
		 */
		boolean override;
			
		public JujutsuhopeModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * Decodes in the same order that buffer writes: component, then int, then boolean;
		 * changing only one side breaks the message.
		 */
		public JujutsuhopeModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(JujutsuhopeModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(JujutsuhopeModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// The work is queued onto the main thread, and the client check keeps a server that
			// receives the packet away from client classes.
			context.enqueueWork(() -> {
				if (FMLEnvironment.dist == Dist.CLIENT)
					handleClientAnimation(message);
			});
			context.setPacketHandled(true);
		}

		@OnlyIn(value = Dist.CLIENT)
		private static void handleClientAnimation(JujutsuhopeModAnimationMessage message) {
			// With no client level, the message is dropped; ids that resolve to a non-player are
			// ignored as well.
			ClientLevel dimensionWorld = Minecraft.m_91087_().f_91073_;
			if (dimensionWorld != null) {
				Entity entity = dimensionWorld.m_6815_(message.target);
				if (entity instanceof Player)
					setAnimationClientside((Player) entity, message.animation.getString(), message.override);
			}
		}

		@SubscribeEvent
		public static void registerMessage(FMLCommonSetupEvent event) {
			JujutsuhopeMod.addNetworkMessage(JujutsuhopeModAnimationMessage.class, JujutsuhopeModAnimationMessage::buffer, JujutsuhopeModAnimationMessage::new,
					JujutsuhopeModAnimationMessage::handler);
		}
	}

	@SubscribeEvent
	@OnlyIn(value = Dist.CLIENT)
	public static void onClientSetup(FMLClientSetupEvent event) {
		// Every client player gets a fresh, idle ModifierLayer under this id, and 1000 is the
		// priority passed to the library's factory.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("jujutsuhope", "player_animation"), 1000,
				SetupanimationsProcedure::registerPlayerAnimations);
	}
	@OnlyIn(value = Dist.CLIENT)
	private static IAnimation registerPlayerAnimations(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}
	@OnlyIn(value = Dist.CLIENT)
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer) {
			PlayerAnimationAccess.PlayerAssociatedAnimationData animationData = PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) player);
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) animationData.get(new ResourceLocation("jujutsuhope", "player_animation"));
			// Without override, a running animation is kept, so a second request that arrives
			// mid-animation is dropped.
			if (animation != null && (override || !animation.isActive())) {
				KeyframeAnimation keyframeAnimation = PlayerAnimationRegistry.getAnimation(new ResourceLocation("jujutsuhope", anim));
				// An unknown animation name leaves the layer unchanged.
				if (keyframeAnimation != null) {
					animation.setAnimation(new KeyframeAnimationPlayer(keyframeAnimation));
				}
			}
		}
	}
	/**
	 * Forwards to the private overload with a null event; that overload has no body, so the call
	 * has no effect.
	 */
	public static void execute() {
		execute(null);
	}
	private static void execute(@Nullable Event event) {
	}

}

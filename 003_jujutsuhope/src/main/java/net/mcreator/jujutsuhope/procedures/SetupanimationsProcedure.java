/*
 * Lets the server tell clients to play a named animation on a given player, using a per-player
 * animation layer and a network message. At client setup a factory gives each client player an
 * empty ModifierLayer under jujutsuhope:player_animation. At common setup the message type is
 * registered with its encoder, decoder and handler. A received message runs on the client's main
 * thread and resolves the target entity id to a player. It then calls setAnimationClientside,
 * which looks up the keyframe animation by name and puts it on that layer.
 */
package net.mcreator.jujutsuhope.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.Locale;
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
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(modid = "jujutsuhope", bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupanimationsProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// The location given here must equal the one looked up in setAnimationClientside, or that
		// lookup returns null and nothing plays.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("jujutsuhope", "player_animation"), 1000, SetupanimationsProcedure::registerPlayerAnimations);
	}

	@OnlyIn(Dist.CLIENT)
	private static IAnimation registerPlayerAnimations(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	public static void execute() {
		execute(null);
	}

	private static void execute(@Nullable Event event) {
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// buffer writes a message, the FriendlyByteBuf constructor reads it back, and handler
		// consumes it.
		JujutsuhopeMod.addNetworkMessage(JujutsuhopeModAnimationMessage.class, JujutsuhopeModAnimationMessage::buffer, JujutsuhopeModAnimationMessage::new, JujutsuhopeModAnimationMessage::handler);
	}

	public static class JujutsuhopeModAnimationMessage {
		String animation;
		int target;
		boolean override;

		public JujutsuhopeModAnimationMessage(String animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		public JujutsuhopeModAnimationMessage(Component animation, int target, boolean override) {
			this(animation.getString(), target, override);
		}

		/**
		 * Fields are read in the same order buffer writes them: string, then int, then boolean.
		 */
		public JujutsuhopeModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130277_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(JujutsuhopeModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130070_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		public static void handler(JujutsuhopeModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Only the client reception side acts; a copy arriving on the server is still marked
			// handled but does nothing.
			context.enqueueWork(() -> {
				if (context.getDirection().getReceptionSide().isClient()) {
					handleClientSide(message);
				}
			});
			context.setPacketHandled(true);
		}

		@OnlyIn(Dist.CLIENT)
		private static void handleClientSide(JujutsuhopeModAnimationMessage message) {
			ClientLevel world = Minecraft.m_91087_().f_91073_;
			if (world == null)
				return;
			// The target is an entity id from the sender; ids that resolve to nothing or to a
			// non-player are ignored.
			Entity entity = world.m_6815_(message.target);
			if (entity instanceof Player player) {
				setAnimationClientside(player, message.animation, message.override);
			}
		}
	}

	@OnlyIn(Dist.CLIENT)
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer clientPlayer) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(clientPlayer).get(new ResourceLocation("jujutsuhope", "player_animation"));
			if (animation == null)
				return;
			// an empty name or "stop" clears the current animation
			if (anim == null || anim.isEmpty() || anim.equals("stop")) {
				animation.setAnimation(null);
			} else {
				// Without override, an animation that is already playing is left alone.
				if (override || !animation.isActive()) {
					// The name is lowercased and prefixed, so "Simple_Domain2" becomes
					// jujutsuhope:simple_domain2; a name the registry doesn't know leaves the
					// layer unchanged.
					ResourceLocation animRL = ResourceLocation.m_135820_("jujutsuhope" + ":" + anim.toLowerCase(Locale.ROOT));
					if (animRL == null)
						return;
					KeyframeAnimation retrievedAnimation = PlayerAnimationRegistry.getAnimation(animRL);
					if (retrievedAnimation != null) {
						animation.setAnimation(new KeyframeAnimationPlayer(retrievedAnimation));
					}
				}
			}
		}
	}
}

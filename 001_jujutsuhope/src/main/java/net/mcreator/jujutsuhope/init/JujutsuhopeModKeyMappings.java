/*
 * Adds four client key bindings under one category and turns each new key press into an action
 * that is both sent to the server and run locally for the client player. Each binding overrides
 * the down-state setter to catch the change from up to down. A client tick listener calls m_90859_
 * on all four whenever f_91080_ of the client instance is null. The bindings reach the game
 * through the key mapping event on the mod bus.
 */
package net.mcreator.jujutsuhope.init;

import org.lwjgl.glfw.GLFW;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.HrregenMessage;
import net.mcreator.jujutsuhope.network.ShadowinventoryvMessage;
import net.mcreator.jujutsuhope.network.ShibuyadomainexpansionMessage;
import net.mcreator.jujutsuhope.network.TrueShadowkeyMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModKeyMappings {
	public static final KeyMapping SHADOWINVENTORYV = new KeyMapping("key.jujutsuhope.shadowinventoryv", GLFW.GLFW_KEY_K, "key.categories.jujutsu_hope") {
		// Remembers the last state passed in, so holding the key fires only once. With isDownOld
		// false and isDown true the action runs; the next true call sees isDownOld true and does
		// nothing until a false call resets it.
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The message goes to the server with both arguments 0, and pressAction runs the
				// same handler at once on this client with the local player.
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new ShadowinventoryvMessage(0, 0));
				ShadowinventoryvMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same edge-triggered pattern, bound by default to GLFW key B and sending a
	 * ShibuyadomainexpansionMessage.
	 */
	public static final KeyMapping SHIBUYADOMAINEXPANSION = new KeyMapping("key.jujutsuhope.shibuyadomainexpansion", GLFW.GLFW_KEY_B, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new ShibuyadomainexpansionMessage(0, 0));
				ShibuyadomainexpansionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern on GLFW key O, sending an HrregenMessage and running its pressAction locally.
	 */
	public static final KeyMapping HRREGEN = new KeyMapping("key.jujutsuhope.hrregen", GLFW.GLFW_KEY_O, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new HrregenMessage(0, 0));
				HrregenMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

			}
			isDownOld = isDown;
		}
	};
	/**
	 * Same pattern on GLFW key M, sending a TrueShadowkeyMessage.
	 */
	public static final KeyMapping TRUE_SHADOWKEY = new KeyMapping("key.jujutsuhope.true_shadowkey", GLFW.GLFW_KEY_M, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new TrueShadowkeyMessage(0, 0));
				TrueShadowkeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);

			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHADOWINVENTORYV);
		event.register(SHIBUYADOMAINEXPANSION);
		event.register(HRREGEN);
		event.register(TRUE_SHADOWKEY);
	}

	/**
	 * This nested listener sits on the Forge event bus rather than the mod bus, because client
	 * tick events are posted there.
	 */
	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			if (Minecraft.m_91087_().f_91080_ == null) {
				SHADOWINVENTORYV.m_90859_();
				SHIBUYADOMAINEXPANSION.m_90859_();
				HRREGEN.m_90859_();
				TRUE_SHADOWKEY.m_90859_();
			}
		}
	}
}

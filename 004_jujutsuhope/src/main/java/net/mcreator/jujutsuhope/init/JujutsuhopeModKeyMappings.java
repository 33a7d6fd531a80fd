/*
 * Defines four client-only key bindings in the key.categories.jujutsu_hope category and ties each
 * one to a network message. Forge's mod bus delivers RegisterKeyMappingsEvent to
 * registerKeyMappings, which adds all four bindings. The nested KeyEventListener sits on the
 * default Forge bus and runs on every client tick. Each binding's overridden m_7249_ reacts only
 * to a press edge: it sends its message to the server and also runs that message's pressAction on
 * the local player.
 */
package net.mcreator.jujutsuhope.init;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.HopeKeyMessage;
import net.mcreator.jujutsuhope.network.RikaInventoryMessage;
import net.mcreator.jujutsuhope.network.ShadowInventoryMessage;
import net.mcreator.jujutsuhope.network.ShibuyadomainexpansionMessage;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JujutsuhopeModKeyMappings {
	/**
	 * isDownOld remembers the previous state, so only a change from released to pressed fires. If
	 * the key is held and calls arrive as true, true, true, the packet goes out once; a false call
	 * only resets the flag.
	 */
	public static final KeyMapping SHIBUYADOMAINEXPANSION = new KeyMapping("key.jujutsuhope.shibuyadomainexpansion", 66, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			// super runs first so the base mapping updates its own state before the edge check
			// runs.
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				// The server copy is sent before the local pressAction runs. Both receive the
				// fixed arguments 0 and 0, which this binding never varies.
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new ShibuyadomainexpansionMessage(0, 0));
				ShibuyadomainexpansionMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping HOPE_KEY = new KeyMapping("key.jujutsuhope.hope_key", 79, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new HopeKeyMessage(0, 0));
				HopeKeyMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	public static final KeyMapping RIKA_INVENTORY = new KeyMapping("key.jujutsuhope.rika_inventory", 75, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new RikaInventoryMessage(0, 0));
				RikaInventoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};
	/**
	 * This binding has the same default key code, 75, as RIKA_INVENTORY, so both start out bound
	 * to one key.
	 */
	public static final KeyMapping SHADOW_INVENTORY = new KeyMapping("key.jujutsuhope.shadow_inventory", 75, "key.categories.jujutsu_hope") {
		private boolean isDownOld = false;

		@Override
		public void m_7249_(boolean isDown) {
			super.m_7249_(isDown);
			if (isDownOld != isDown && isDown) {
				JujutsuhopeMod.PACKET_HANDLER.sendToServer(new ShadowInventoryMessage(0, 0));
				ShadowInventoryMessage.pressAction(Minecraft.m_91087_().f_91074_, 0, 0);
			}
			isDownOld = isDown;
		}
	};

	@SubscribeEvent
	public static void registerKeyMappings(RegisterKeyMappingsEvent event) {
		event.register(SHIBUYADOMAINEXPANSION);
		event.register(HOPE_KEY);
		event.register(RIKA_INVENTORY);
		event.register(SHADOW_INVENTORY);
	}

	@Mod.EventBusSubscriber(Dist.CLIENT)
	public static class KeyEventListener {
		@SubscribeEvent
		public static void onClientTick(TickEvent.ClientTickEvent event) {
			// m_90859_ is called on all four bindings in a tick only when f_91080_ of the client
			// instance is null; in any other tick the whole block is skipped.
			if (Minecraft.m_91087_().f_91080_ == null) {
				SHIBUYADOMAINEXPANSION.m_90859_();
				HOPE_KEY.m_90859_();
				RIKA_INVENTORY.m_90859_();
				SHADOW_INVENTORY.m_90859_();
			}
		}
	}
}

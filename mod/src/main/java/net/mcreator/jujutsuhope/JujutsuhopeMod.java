/*
 * Acts as the mod's entry point. Its constructor puts the mod's registries on the mod event bus
 * and subscribes this instance to the game event bus, which is how tick gets server ticks. It owns
 * the network channel, where addNetworkMessage gives out message IDs in call order. It also holds
 * a shared queue of delayed work: queueServerWork fills it and tick counts each entry down and
 * drains it.
 */
package net.mcreator.jujutsuhope;

import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.LogManager;

import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.util.thread.SidedThreadGroups;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.common.MinecraftForge;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;

import net.mcreator.jujutsuhope.init.JujutsuhopeModTabs;
import net.mcreator.jujutsuhope.init.JujutsuhopeModSounds;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMenus;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModBlocks;

import java.util.function.Supplier;
import java.util.function.Function;
import java.util.function.BiConsumer;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.List;
import java.util.Collection;
import java.util.ArrayList;
import java.util.AbstractMap;

@Mod("jujutsuhope")
public class JujutsuhopeMod {
	public static final Logger LOGGER = LogManager.getLogger(JujutsuhopeMod.class);
	public static final String MODID = "jujutsuhope";

	public JujutsuhopeMod() {
		// This registration on the game bus is what makes tick receive server tick events; the
		// eight registries below go on the mod bus instead.
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JujutsuhopeModSounds.REGISTRY.register(bus);
		JujutsuhopeModBlocks.REGISTRY.register(bus);
		JujutsuhopeModItems.REGISTRY.register(bus);
		JujutsuhopeModEntities.REGISTRY.register(bus);
		JujutsuhopeModTabs.REGISTRY.register(bus);
		JujutsuhopeModMobEffects.REGISTRY.register(bus);
		JujutsuhopeModParticleTypes.REGISTRY.register(bus);
		JujutsuhopeModMenus.REGISTRY.register(bus);
	}

	/**
	 * This one string is both what this side announces and the only value either acceptance check
	 * allows, so a peer with any other version is refused.
	 */
	private static final String PROTOCOL_VERSION = "1";
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Message IDs follow call order from 0, so both sides must register the same messages in the
	 * same order for the IDs to match.
	 */
	private static int messageID = 0;

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}

	/**
	 * Each entry pairs an action with its remaining tick count. tick lowers the count in place and
	 * removes an entry only after it has run.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	/**
	 * Any call made off a server-group thread is ignored without notice. A tick of 0 or less never
	 * equals exactly 0 after being lowered, so that action never runs.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		if (Thread.currentThread().getThreadGroup() == SidedThreadGroups.SERVER)
			workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		// Only the END phase is counted, so each server tick lowers every count exactly once.
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are gathered first and run afterwards. Example: an entry queued with 2
			// reaches 1 at the end of one tick and runs at the end of the next. An action queued
			// by a running action is not in this list and starts counting on the following tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(e -> e.getKey().run());
			// Removal follows running, and only entries that ran are taken out.
			workQueue.removeAll(actions);
		}
	}
}

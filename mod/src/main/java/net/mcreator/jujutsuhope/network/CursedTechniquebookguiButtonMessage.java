/*
 * Carries a button press from the cursed technique book screen to the server, where one selection
 * procedure is run per button id. The message holds a button id and a block position. buffer
 * writes the four ints and the buffer constructor reads them back in the same order. handler
 * queues the work onto the game thread, and handleButtonAction checks the position before
 * dispatching on the id.
 */
package net.mcreator.jujutsuhope.network;

import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;

import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.core.BlockPos;

import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.mcreator.jujutsuhope.procedures.SelecthopeAgitoProcedure;
import net.mcreator.jujutsuhope.procedures.SelectHopeyukaProcedure;
import net.mcreator.jujutsuhope.procedures.SelectHopeHaibaraProcedure;
import net.mcreator.jujutsuhope.JujutsuhopeMod;

import java.util.function.Supplier;
import java.util.HashMap;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CursedTechniquebookguiButtonMessage {
	/**
	 * All four values are final and fixed at construction, whether built locally or decoded.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Must read in the order buffer writes: buttonID, x, y, z. Any mismatch would shift every
	 * value into the wrong field.
	 */
	public CursedTechniquebookguiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public CursedTechniquebookguiButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Writes four ints, sixteen bytes in all.
	 */
	public static void buffer(CursedTechniquebookguiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(CursedTechniquebookguiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The lambda runs later on the game thread through enqueueWork, so the sender and the
		// fields are read there, not on the network thread.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		// Marked handled immediately, before the queued work has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = CursedTechniquebookguiMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Ids 0, 1 and 2 each run one procedure with only the world and player. Any other id does
		// nothing. The checks are separate ifs, but only one can match a given id.
		if (buttonID == 0) {
			SelecthopeAgitoProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			SelectHopeyukaProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			SelectHopeHaibaraProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhopeMod.addNetworkMessage(CursedTechniquebookguiButtonMessage.class, CursedTechniquebookguiButtonMessage::buffer, CursedTechniquebookguiButtonMessage::new, CursedTechniquebookguiButtonMessage::handler);
	}
}

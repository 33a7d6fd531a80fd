/*
 * Sends a button press from the Okkotsu modes screen to the server and dispatches it to one of
 * eleven procedures by id. Like the other button messages, it carries the id plus x, y, z as four
 * ints, written and read back in that order. Work is queued onto the game thread, and the sent
 * position must pass the world check before any procedure runs.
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

import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.mcreator.jujutsuhope.procedures.PressToadProcedure;
import net.mcreator.jujutsuhope.procedures.PressTigerProcedure;
import net.mcreator.jujutsuhope.procedures.PressSerpentProcedure;
import net.mcreator.jujutsuhope.procedures.PressRabbitProcedure;
import net.mcreator.jujutsuhope.procedures.PressOxProcedure;
import net.mcreator.jujutsuhope.procedures.PressNueProcedure;
import net.mcreator.jujutsuhope.procedures.PressMahoragaProcedure;
import net.mcreator.jujutsuhope.procedures.PressElephantProcedure;
import net.mcreator.jujutsuhope.procedures.PressDogProcedure;
import net.mcreator.jujutsuhope.procedures.PressDeerProcedure;
import net.mcreator.jujutsuhope.procedures.CancelEffectpressProcedure;
import net.mcreator.jujutsuhope.JujutsuhopeMod;

import java.util.function.Supplier;
import java.util.HashMap;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GuiOkkotsuModesButtonMessage {
	/**
	 * x, y and z come from the sending client and are only used after the position check in
	 * handleButtonAction.
	 */
	private final int buttonID, x, y, z;

	public GuiOkkotsuModesButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public GuiOkkotsuModesButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/**
	 * Field order here must match the buffer constructor exactly: id first, then x, y, z.
	 */
	public static void buffer(GuiOkkotsuModesButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(GuiOkkotsuModesButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// getSender and the dispatch both run inside the queued task, not in the network callback.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		HashMap guistate = GuiOkkotsuModesMenu.guistate;
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46749_(new BlockPos(x, y, z)))
			return;
		// Ids 0 to 9 each call one Press procedure with the world, the message position and the
		// player. For example, id 3 runs PressElephantProcedure. The position used is the one the
		// client sent, not the player's own.
		if (buttonID == 0) {
			PressDogProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 1) {
			PressNueProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 2) {
			PressToadProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 3) {
			PressElephantProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 4) {
			PressRabbitProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 5) {
			PressSerpentProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 6) {
			PressDeerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 7) {
			PressOxProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 8) {
			PressTigerProcedure.execute(world, x, y, z, entity);
		}
		if (buttonID == 9) {
			PressMahoragaProcedure.execute(world, x, y, z, entity);
		}
		// Id 10 is the only branch that passes just the player, without world or position. Ids
		// below 0 or above 10 fall through with no effect.
		if (buttonID == 10) {
			CancelEffectpressProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		JujutsuhopeMod.addNetworkMessage(GuiOkkotsuModesButtonMessage.class, GuiOkkotsuModesButtonMessage::buffer, GuiOkkotsuModesButtonMessage::new, GuiOkkotsuModesButtonMessage::handler);
	}
}

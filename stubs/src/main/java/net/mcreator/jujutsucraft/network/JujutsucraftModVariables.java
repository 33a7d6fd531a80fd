// Stand-in for the base mod's net.mcreator.jujutsucraft.network.JujutsucraftModVariables (not served here): its player variables
// (one PlayerVariables per player through a capability, kept across death, sent to the client on sync) and its map variables.
package net.mcreator.jujutsucraft.network;

import java.util.function.Supplier;

import net.mcreator.jujutsucraft.JujutsucraftMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

@Mod.EventBusSubscriber
public class JujutsucraftModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
		if (event.getObject() instanceof Player)
			event.addCapability(new ResourceLocation("jujutsucraft", "player_variables"), new PlayerVariablesProvider());
	}

	@SubscribeEvent
	public static void clonePlayer(PlayerEvent.Clone event) {
		PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
	}

	private static class PlayerVariablesProvider implements ICapabilityProvider {
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}
	}

	public static class PlayerVariables {
		public double PlayerCursePower = 0;
		public double PlayerCursePowerMAX = 0;
		public double PlayerCurseTechnique = 0;
		public double PlayerCurseTechnique2 = 0;
		public double PlayerFame = 0;
		public double PlayerLevel = 0;
		public double PlayerProfession = 0;
		public double PlayerSelectCurseTechnique = 0;
		public double PlayerTechniqueUsedNumber = 0;
		public boolean SecondTechnique = false;
		public boolean flag_shift = false;
		public boolean noChangeTechnique = false;
		// The slot chosen through TechniqueDecideProcedure.
		public String PlayerSelectCurseTechniqueName = "";
		public double PlayerSelectCurseTechniqueCost = 0;

		// Sends this player's variables to its client, whose copy takes them over.
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsucraftMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("PlayerCursePower", PlayerCursePower);
			nbt.m_128347_("PlayerCursePowerMAX", PlayerCursePowerMAX);
			nbt.m_128347_("PlayerCurseTechnique", PlayerCurseTechnique);
			nbt.m_128347_("PlayerCurseTechnique2", PlayerCurseTechnique2);
			nbt.m_128347_("PlayerFame", PlayerFame);
			nbt.m_128347_("PlayerLevel", PlayerLevel);
			nbt.m_128347_("PlayerProfession", PlayerProfession);
			nbt.m_128347_("PlayerSelectCurseTechnique", PlayerSelectCurseTechnique);
			nbt.m_128347_("PlayerTechniqueUsedNumber", PlayerTechniqueUsedNumber);
			nbt.m_128379_("SecondTechnique", SecondTechnique);
			nbt.m_128379_("flag_shift", flag_shift);
			nbt.m_128379_("noChangeTechnique", noChangeTechnique);
			nbt.m_128359_("PlayerSelectCurseTechniqueName", PlayerSelectCurseTechniqueName);
			nbt.m_128347_("PlayerSelectCurseTechniqueCost", PlayerSelectCurseTechniqueCost);
			return nbt;
		}

		public void readNBT(CompoundTag nbt) {
			PlayerCursePower = nbt.m_128459_("PlayerCursePower");
			PlayerCursePowerMAX = nbt.m_128459_("PlayerCursePowerMAX");
			PlayerCurseTechnique = nbt.m_128459_("PlayerCurseTechnique");
			PlayerCurseTechnique2 = nbt.m_128459_("PlayerCurseTechnique2");
			PlayerFame = nbt.m_128459_("PlayerFame");
			PlayerLevel = nbt.m_128459_("PlayerLevel");
			PlayerProfession = nbt.m_128459_("PlayerProfession");
			PlayerSelectCurseTechnique = nbt.m_128459_("PlayerSelectCurseTechnique");
			PlayerTechniqueUsedNumber = nbt.m_128459_("PlayerTechniqueUsedNumber");
			SecondTechnique = nbt.m_128471_("SecondTechnique");
			flag_shift = nbt.m_128471_("flag_shift");
			noChangeTechnique = nbt.m_128471_("noChangeTechnique");
			PlayerSelectCurseTechniqueName = nbt.m_128461_("PlayerSelectCurseTechniqueName");
			PlayerSelectCurseTechniqueCost = nbt.m_128459_("PlayerSelectCurseTechniqueCost");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(PlayerVariables vars) {
			this.data = vars.writeNBT();
		}

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				Player player = Minecraft.m_91087_().f_91074_;
				if (player != null)
					player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(vars -> vars.readNBT(message.data));
			});
			context.setPacketHandled(true);
		}
	}

	// The map variables live with the server; one set serves every level.
	public static class MapVariables {
		private static final MapVariables INSTANCE = new MapVariables();
		// Radius of a domain; 16 is this stand-in's default.
		public double DomainExpansionRadius = 16;

		/**
		 * The world argument is ignored, and the one static instance is never saved, so its values
		 * reset on restart and a single-player client and server share it; the base mod's map
		 * variables are saved data kept with the world on the server, with a separate copy on the
		 * client.
		 */
		public static MapVariables get(LevelAccessor world) {
			return INSTANCE;
		}
	}
}

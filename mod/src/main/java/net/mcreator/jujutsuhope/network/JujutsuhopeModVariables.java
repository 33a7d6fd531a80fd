/*
 * Holds the mod's persistent state at three scopes and keeps clients in step with the server.
 * PlayerVariables is a capability attached to every Player and saved through NBT. WorldVariables
 * is saved data kept per level, and MapVariables is one saved-data object read from a single fixed
 * level for the whole server. Changes made on the server are pushed to clients through
 * SavedDataSyncMessage or PlayerVariablesSyncMessage, whose client handlers replace or overwrite
 * the local copy. Event handlers resend copies on login, respawn and dimension change, and copy
 * player fields when a player entity is cloned.
 */
package net.mcreator.jujutsuhope.network;

import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.Capability;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.Level;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.Entity;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.Direction;
import net.minecraft.client.Minecraft;

import net.mcreator.jujutsuhope.JujutsuhopeMod;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JujutsuhopeModVariables {
	/**
	 * Registers both sync messages with their encoder, decoder constructor and handler at common
	 * setup. They must be registered before either can be sent.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		JujutsuhopeMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		JujutsuhopeMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registering the PlayerVariables class lets the capability token resolved below refer to a
	 * registered capability.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * This nested class uses the default event bus, while the outer class is on the mod bus. The
	 * player and capability events handled here arrive on the default bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Sends only when m_5776_() is false. If the player has no capability, orElse supplies
			// a new default object, so the client receives default values.
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		/**
		 * Respawn and dimension change repeat the same sync, so the client's copy is refreshed
		 * after each.
		 */
		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_())
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
		}

		// Every variable is kept across death and respawn.
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// When either player lacks the capability, orElse yields a throwaway default. Writes
			// to a throwaway clone are lost, and a throwaway original supplies defaults.
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Each field is copied by hand. A field added to PlayerVariables but not listed here
			// resets to its default after a clone.
			clone.Animation = original.Animation;
			clone.Chant1 = original.Chant1;
			clone.Chant2 = original.Chant2;
			clone.Chant3 = original.Chant3;
			clone.CounterActive = original.CounterActive;
			clone.Crusher = original.Crusher;
			clone.Floating = original.Floating;
			clone.Ino_Cancel = original.Ino_Cancel;
			clone.IsOvertimeBoostActive = original.IsOvertimeBoostActive;
			clone.Max_Poison = original.Max_Poison;
			clone.Nanami_tie = original.Nanami_tie;
			clone.Okkotsu_Mods = original.Okkotsu_Mods;
			clone.Partial_Shadow = original.Partial_Shadow;
			clone.PlayerCanSeeDismantle = original.PlayerCanSeeDismantle;
			clone.Shadow_sneaking = original.Shadow_sneaking;
			clone.Timer2 = original.Timer2;
			clone.True_Shadow = original.True_Shadow;
			clone.bubble_text = original.bubble_text;
			clone.bubble_timer = original.bubble_timer;
			clone.hit_enemiesz = original.hit_enemiesz;
			clone.infinity_book = original.infinity_book;
			clone.poison_pourcentage = original.poison_pourcentage;
			clone.shibuya_domain = original.shibuya_domain;
		}

		@SubscribeEvent
		public static void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// Both kinds of saved data go only to the joining player. Type 0 marks map data
				// and type 1 world data, matching the decoder's choice of class.
				SavedData mapdata = MapVariables.get(event.getEntity().m_9236_());
				SavedData worlddata = WorldVariables.get(event.getEntity().m_9236_());
				if (mapdata != null)
					JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(0, mapdata));
				if (worlddata != null)
					JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}

		@SubscribeEvent
		public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
			if (!event.getEntity().m_9236_().m_5776_()) {
				// World data depends on the level, so a dimension change resends it. Map data is
				// one shared object and is not resent here.
				SavedData worlddata = WorldVariables.get(event.getEntity().m_9236_());
				if (worlddata != null)
					JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(1, worlddata));
			}
		}
	}

	/**
	 * Saved data holding a single double, stored under DATA_NAME in each server level's storage.
	 */
	public static class WorldVariables extends SavedData {
		public static final String DATA_NAME = "jujutsuhope_worldvars";
		public double strongest_grade = 0;

		/**
		 * Loader used when stored data exists: creates a default object and fills it from the tag.
		 */
		public static WorldVariables load(CompoundTag tag) {
			WorldVariables data = new WorldVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			strongest_grade = nbt.m_128459_("strongest_grade");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			// Uses the same key that read() uses. If the two keys ever differ, the stored value is
			// not read back on load.
			nbt.m_128347_("strongest_grade", strongest_grade);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// m_77762_() is called before sending, even on the client path. The packet goes only
			// to players in this level's dimension, and only when world is a Level with m_5776_()
			// false.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.DIMENSION.with(level::m_46472_), new SavedDataSyncMessage(1, this));
		}

		/**
		 * Client copy returned by get() for any non-ServerLevel. It is replaced whole by each type
		 * 1 sync.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel level) {
				// Fetches or creates the data by DATA_NAME. load() is used when data exists and
				// WorldVariables::new otherwise.
				return level.m_8895_().m_164861_(e -> WorldVariables.load(e), WorldVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "jujutsuhope_mapvars";
		/**
		 * Single server-wide flag; read() and m_7176_ store it under the key "Full_charged".
		 */
		public boolean Full_charged = false;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			Full_charged = nbt.m_128471_("Full_charged");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128379_("Full_charged", Full_charged);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			this.m_77762_();
			// Map data is one object for the whole server, so it is sent to every connected
			// player, not just one dimension.
			if (world instanceof Level && !world.m_5776_())
				JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(0, this));
		}

		/**
		 * Client copy, swapped out whole on each type 0 sync.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevelAccessor serverLevelAcc) {
				// Always reads from the level Level.f_46428_, whatever level accessor was passed.
				// Every dimension therefore shares the same object.
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		/**
		 * 0 selects MapVariables; any other value selects WorldVariables, both here and in the
		 * client handler.
		 */
		private final int type;
		private SavedData data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads the tag first and the type second, mirroring buffer(). The tag is held until
			// the type decides which class reads it.
			CompoundTag nbt = buffer.m_130260_();
			type = buffer.readInt();
			// Any non-zero type decodes as world data, e.g. 1 and 5 both produce WorldVariables.
			this.data = this.type == 0 ? new MapVariables() : new WorldVariables();
			if (this.data instanceof MapVariables mapVariables)
				mapVariables.read(nbt);
			else if (this.data instanceof WorldVariables worldVariables)
				worldVariables.read(nbt);
		}

		public SavedDataSyncMessage(int type, SavedData data) {
			this.type = type;
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Serialises into a fresh CompoundTag on each send. Writing the tag before the int is
			// the order the decoder relies on.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
			buffer.writeInt(message.type);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only when the reception side is not the server. The client object is
				// replaced rather than merged, so any local edits to the old copy are dropped.
				if (!context.getDirection().getReceptionSide().isServer()) {
					if (message.type == 0)
						MapVariables.clientSide = (MapVariables) message.data;
					else
						WorldVariables.clientSide = (WorldVariables) message.data;
				}
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Resolved through a token and used as the key in every getCapability call in this class.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Every Player entity gets its own provider, and therefore its own PlayerVariables.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("jujutsuhope", "player_variables"), new PlayerVariablesProvider());
		}

		/**
		 * One PlayerVariables per provider; instance hands out that same object each time it is
		 * resolved.
		 */
		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability gets an empty optional, so callers' orElse falls back to a new
			// default.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saving and loading go straight to the PlayerVariables NBT methods.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		public boolean Animation = false;
		public boolean Chant1 = false;
		public boolean Chant2 = false;
		public boolean Chant3 = false;
		public boolean CounterActive = false;
		public boolean Crusher = false;
		public boolean Floating = false;
		/**
		 * Ino_Cancel is the only boolean that defaults to true.
		 */
		public boolean Ino_Cancel = true;
		public boolean IsOvertimeBoostActive = false;
		public boolean Max_Poison = false;
		public boolean Nanami_tie = false;
		public double Okkotsu_Mods = 0;
		public boolean Partial_Shadow = false;
		public boolean PlayerCanSeeDismantle = false;
		public boolean Shadow_sneaking = false;
		public double Timer2 = 0;
		public boolean True_Shadow = false;
		public String bubble_text = "";
		public double bubble_timer = 0;
		public boolean hit_enemiesz = false;
		public boolean infinity_book = false;
		public double poison_pourcentage = 0;
		public boolean shibuya_domain = false;

		/**
		 * Sends only for a ServerPlayer; for any other entity it does nothing. The message carries
		 * this object's current field values to that one player.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				JujutsuhopeMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Each field is written under its own name. This list, readNBT, the clone handler and the
		 * sync handler must all cover the same fields.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128379_("Animation", Animation);
			nbt.m_128379_("Chant1", Chant1);
			nbt.m_128379_("Chant2", Chant2);
			nbt.m_128379_("Chant3", Chant3);
			nbt.m_128379_("CounterActive", CounterActive);
			nbt.m_128379_("Crusher", Crusher);
			nbt.m_128379_("Floating", Floating);
			nbt.m_128379_("Ino_Cancel", Ino_Cancel);
			nbt.m_128379_("IsOvertimeBoostActive", IsOvertimeBoostActive);
			nbt.m_128379_("Max_Poison", Max_Poison);
			nbt.m_128379_("Nanami_tie", Nanami_tie);
			nbt.m_128347_("Okkotsu_Mods", Okkotsu_Mods);
			nbt.m_128379_("Partial_Shadow", Partial_Shadow);
			nbt.m_128379_("PlayerCanSeeDismantle", PlayerCanSeeDismantle);
			nbt.m_128379_("Shadow_sneaking", Shadow_sneaking);
			nbt.m_128347_("Timer2", Timer2);
			nbt.m_128379_("True_Shadow", True_Shadow);
			nbt.m_128359_("bubble_text", bubble_text);
			nbt.m_128347_("bubble_timer", bubble_timer);
			nbt.m_128379_("hit_enemiesz", hit_enemiesz);
			nbt.m_128379_("infinity_book", infinity_book);
			nbt.m_128347_("poison_pourcentage", poison_pourcentage);
			nbt.m_128379_("shibuya_domain", shibuya_domain);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// The cast requires a CompoundTag, which is what writeNBT produces; any other tag type
			// throws ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			Animation = nbt.m_128471_("Animation");
			Chant1 = nbt.m_128471_("Chant1");
			Chant2 = nbt.m_128471_("Chant2");
			Chant3 = nbt.m_128471_("Chant3");
			CounterActive = nbt.m_128471_("CounterActive");
			Crusher = nbt.m_128471_("Crusher");
			Floating = nbt.m_128471_("Floating");
			Ino_Cancel = nbt.m_128471_("Ino_Cancel");
			IsOvertimeBoostActive = nbt.m_128471_("IsOvertimeBoostActive");
			Max_Poison = nbt.m_128471_("Max_Poison");
			Nanami_tie = nbt.m_128471_("Nanami_tie");
			Okkotsu_Mods = nbt.m_128459_("Okkotsu_Mods");
			Partial_Shadow = nbt.m_128471_("Partial_Shadow");
			PlayerCanSeeDismantle = nbt.m_128471_("PlayerCanSeeDismantle");
			Shadow_sneaking = nbt.m_128471_("Shadow_sneaking");
			Timer2 = nbt.m_128459_("Timer2");
			True_Shadow = nbt.m_128471_("True_Shadow");
			bubble_text = nbt.m_128461_("bubble_text");
			bubble_timer = nbt.m_128459_("bubble_timer");
			hit_enemiesz = nbt.m_128471_("hit_enemiesz");
			infinity_book = nbt.m_128471_("infinity_book");
			poison_pourcentage = nbt.m_128459_("poison_pourcentage");
			shibuya_domain = nbt.m_128471_("shibuya_domain");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decodes into a brand-new PlayerVariables, so every field starts at its default
			// before readNBT fills it.
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast is needed because writeNBT is declared to return Tag, though it builds a
			// CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// Copies field by field into the existing capability object of the entity in
					// f_91074_ rather than replacing it, so code holding that object sees the new
					// values. If the capability is absent, the values land in a discarded default.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.Animation = message.data.Animation;
					variables.Chant1 = message.data.Chant1;
					variables.Chant2 = message.data.Chant2;
					variables.Chant3 = message.data.Chant3;
					variables.CounterActive = message.data.CounterActive;
					variables.Crusher = message.data.Crusher;
					variables.Floating = message.data.Floating;
					variables.Ino_Cancel = message.data.Ino_Cancel;
					variables.IsOvertimeBoostActive = message.data.IsOvertimeBoostActive;
					variables.Max_Poison = message.data.Max_Poison;
					variables.Nanami_tie = message.data.Nanami_tie;
					variables.Okkotsu_Mods = message.data.Okkotsu_Mods;
					variables.Partial_Shadow = message.data.Partial_Shadow;
					variables.PlayerCanSeeDismantle = message.data.PlayerCanSeeDismantle;
					variables.Shadow_sneaking = message.data.Shadow_sneaking;
					variables.Timer2 = message.data.Timer2;
					variables.True_Shadow = message.data.True_Shadow;
					variables.bubble_text = message.data.bubble_text;
					variables.bubble_timer = message.data.bubble_timer;
					variables.hit_enemiesz = message.data.hit_enemiesz;
					variables.infinity_book = message.data.infinity_book;
					variables.poison_pourcentage = message.data.poison_pourcentage;
					variables.shibuya_domain = message.data.shibuya_domain;
				}
			});
			// Set before the queued copy runs, as in the other handlers here.
			context.setPacketHandled(true);
		}
	}
}

/*
 * Drives a tamed TamableAnimal companion and its chat lines. Each call sets m_20331_(true) and
 * clears the target. When the world check passes and the animal is tamed with a resolvable owner,
 * it steers toward a point right of and above the owner, turns to look where the owner faces, and
 * sends the owner a line every 12000 ticks of its age. Lines come from getNextDialogueLine, which
 * records used indices in the entity's persistent data so none repeats until every line has been
 * used. A nested chat listener reacts to two exact phrases, one that removes matching companions
 * and one that triggers a delayed reply.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class AiPepsiProcedure {
	/**
	 * getNextDialogueLine stores positions in this array, so reordering or removing entries
	 * changes which lines existing entities treat as already used.
	 */
	private static final String[] DIALOGUE_POOL = {"you're a fraud", "I am Pepsi the fraud", "Pls speed I need you to lie and say I am peak", "I am the goat", "why you looking at me I ain't fighting him", "I wanna go home", "pls a cookie", "you're a looser bro", "bro do you ever just think about life cuz I personally think of femboys?", "we've been walking for hours, my feet would hurt if I had any cuz you know I am a shikigami", "I swear I heard sukuna behind us... just kidding", "RIP DORRIT", "if anything attacks us, I'm hiding behind you", "you're doing great out here, keep it up", "I should probably get a job at this point", "do you think sukuna ever get tired of chasing people?", "I'm lowkey getting hungry of femboys ", "I am EIN and you're STEIN bro", "can we build a small house? I want an actual place to stay", "I'm giving you moral support, that counts right?", "you got any spare snacks in your inventory bum ?", "Bramblewick should go back to modding fr(He's going to make a better mod than jjhope", "just floating around, living my best life", "Bramblewick should sent me some of those Kashimo Pics", "don't mind me, I'm just helping them cook your ahhhh ass", "LOOSER !", "you think anyone is watching us right now I hope its a femboy-?", "I'm not built for combat, I'm built for something like idk", "bro watch your step imagine we found six eyes on ground", "if we find cool stuff, do I get a cut?", "I'm 100% loyal to you, as long as jjhope is good (its ass)", "man, Tovel is the goat and Quarn is a bum", "you make this adventure look easy I hope sukuna jump you", "I'm gonna sit back and let you handle this mob", "are we almost there yet?", "I'm pretty sure we walked in a circle twice", "you're the real fraud here I am carrying you", "let me know if you need me to do nothing again", "floating is way less work than walking honestly"};

	public static void execute() {
	}

	/**
	 * The map must hold an Entity under "entity" and a LevelAccessor under "world", otherwise the
	 * casts throw. Missing keys pass null on to execute(world, entity).
	 */
	public static void execute(Map<String, Object> dependencies) {
		if (dependencies == null)
			return;

		Entity entity = (Entity) dependencies.get("entity");
		LevelAccessor world = (LevelAccessor) dependencies.get("world");

		execute(world, entity);
	}

	/**
	 * Builds the list of unused indices, picks one at random by shuffling, appends it, and saves
	 * the grown array back under PepsiUsedDialogue.
	 */
	private static String getNextDialogueLine(Entity entity) {
		CompoundTag persistentData = entity.getPersistentData();

		List<Integer> usedIndices = new ArrayList<>();

		if (persistentData.m_128441_("PepsiUsedDialogue")) {
			int[] arr = persistentData.m_128465_("PepsiUsedDialogue");
			for (int index : arr) {
				usedIndices.add(index);
			}
		}

		// With N lines, the array holds N indices after N calls. The next call clears the list, so
		// the cycle restarts from the full pool.
		if (usedIndices.size() >= DIALOGUE_POOL.length) {
			usedIndices.clear();
		}

		List<Integer> availableIndices = new ArrayList<>();
		for (int i = 0; i < DIALOGUE_POOL.length; i++) {
			if (!usedIndices.contains(i)) {
				availableIndices.add(i);
			}
		}

		Collections.shuffle(availableIndices);
		int selectedIndex = availableIndices.get(0);

		usedIndices.add(selectedIndex);
		int[] updatedArr = usedIndices.stream().mapToInt(Integer::intValue).toArray();

		persistentData.m_128385_("PepsiUsedDialogue", updatedArr);

		return DIALOGUE_POOL[selectedIndex];
	}

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null || !(entity instanceof TamableAnimal tamable))
			return;

		tamable.m_20331_(true);
		tamable.m_6710_(null);

		// The follow and dialogue logic runs only when world.m_5776_() is false and m_21824_() is
		// true.
		if (!world.m_5776_() && tamable.m_21824_()) {
			LivingEntity owner = tamable.m_269323_();
			if (owner != null) {
				float yaw = owner.m_146908_();
				double radians = Math.toRadians(yaw);

				double rightOffset = 0.65;
				double backOffset = -0.15;

				// At yaw 0, offsetX is -0.65 and offsetZ is +0.15. Together with the 1.45 rise,
				// that gives the target point relative to the owner's position.
				double offsetX = -Math.cos(radians) * rightOffset + Math.sin(radians) * backOffset;
				double offsetZ = -Math.sin(radians) * rightOffset - Math.cos(radians) * backOffset;

				Vec3 ownerPos = owner.m_20182_();
				double targetX = ownerPos.f_82479_ + offsetX;
				double targetY = ownerPos.f_82480_ + 1.45;
				double targetZ = ownerPos.f_82481_ + offsetZ;

				double distSq = tamable.m_20275_(targetX, targetY, targetZ);
				// Beyond 16 blocks it teleports. Within 0.2 blocks (0.04 squared) no motion is
				// set, so it stops correcting. Between the two, motion is 30% of the gap per call.
				if (distSq > 16.0 * 16.0) {
					tamable.m_6021_(targetX, targetY, targetZ);
				} else if (distSq > 0.04) {
					Vec3 dir = new Vec3(targetX - tamable.m_20185_(), targetY - tamable.m_20186_(), targetZ - tamable.m_20189_());
					tamable.m_20256_(dir.m_82490_(0.3));
					tamable.f_19812_ = true;
				}

				// The look point is 5 units along the owner's m_20154_ vector from m_146892_.
				Vec3 lookTarget = owner.m_146892_().m_82549_(owner.m_20154_().m_82490_(5.0));
				tamable.m_7618_(EntityAnchorArgument.Anchor.EYES, lookTarget);

				long entityAge = tamable.f_19797_;
				// Fires only on calls where the age is exactly a positive multiple of 12000, such
				// as 12000 or 24000. Tick 0 is excluded, and owners that are not a ServerPlayer
				// get nothing.
				if (entityAge > 0L && entityAge % 12000L == 0L) {
					if (owner instanceof ServerPlayer ownerPlayer) {
						String message = getNextDialogueLine(tamable);
						ownerPlayer.m_213846_(Component.m_237113_("<Pepsi> " + message));
					}
				}
			}
		}
	}

	@Mod.EventBusSubscriber
	public static class PepsiChatListener {
		@SubscribeEvent
		public static void onOwnerChat(ServerChatEvent event) {
			ServerPlayer player = event.getPlayer();
			// Trimming and lowercasing mean that "  Pepsi A Fraud " also matches.
			String message = event.getMessage().getString().trim().toLowerCase();

			if (message.equals("pepsi a fraud")) {
				// The search and removal are queued onto the server's executor instead of running
				// inside the chat handler.
				player.m_20194_().execute(() -> {
					// Matches every tamed Pepsi owned by the speaker within 50 blocks.
					// Invulnerability is cleared before each is removed.
					List<? extends TamableAnimal> entities = player.m_9236_().m_6443_(TamableAnimal.class, player.m_20191_().m_82400_(50D), e -> e.m_21824_() && e.m_6095_() == JujutsuhopeModEntities.PEPSI.get() && player.equals(e.m_269323_()));
					for (TamableAnimal pepsi : entities) {
						pepsi.m_20331_(false);
						pepsi.m_146870_();
					}
				});
				return;
			}

			if (message.equals("how are you homie")) {
				// The delay elapses on a background executor, and the work then hops back onto the
				// server executor. This runs only if m_20194_() is non-null at that point.
				CompletableFuture.delayedExecutor(1L, TimeUnit.SECONDS).execute(() -> {
					if (player.m_20194_() != null) {
						player.m_20194_().execute(() -> {
							// This filter does not check the entity type, so any tamed animal
							// owned by the speaker within 30 blocks qualifies. The first one in
							// the list answers, using its own used-line record.
							List<? extends TamableAnimal> entities = player.m_9236_().m_6443_(TamableAnimal.class, player.m_20191_().m_82400_(30.0D), e -> e.m_21824_() && player.equals(e.m_269323_()));
							if (!entities.isEmpty()) {
								TamableAnimal pepsi = entities.get(0);
								String response = getNextDialogueLine(pepsi);
								player.m_213846_(Component.m_237113_("<Pepsi> " + response));
							}
						});
					}
				});
			}
		}
	}
}

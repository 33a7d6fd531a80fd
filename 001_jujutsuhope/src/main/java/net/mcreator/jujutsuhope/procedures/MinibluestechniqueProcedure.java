/*
 * Casts a ring of eight summoned orb entities around a player who has completed the
 * "jujutsuhope:divided_blues" advancement and has enough curse power. On success it applies two
 * short hidden effects, plays an animation and a sound, and spawns orbs one at a time. After each
 * spawn it stamps ownership and aim data onto an unclaimed orb near the caster. It then stacks a
 * cooldown effect, removes the cursed-technique effect, and deducts curse power through a server
 * command. The returned flag tells the caller whether the technique fired.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class MinibluestechniqueProcedure {
	/**
	 * Returns false for a null entity or a failed gate, and true only after every step of the cast
	 * has run; x, y, z are the cast origin used for sound and spawn positions, not necessarily the
	 * entity's own position.
	 */
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Stays false unless the gate below passes. The gate needs a ServerPlayer whose
		// advancement progress for divided_blues is complete. Six Eyes is detected by the presence
		// of the SIX_EYES effect. A missing player-variables capability falls back to a fresh
		// PlayerVariables instance, so the threshold is then compared against that default's
		// PlayerCursePower.
		logic = false;
		// Six Eyes users need 30 curse power, everyone else 300
		if (entity instanceof ServerPlayer _plr0 && _plr0.m_9236_() instanceof ServerLevel
				&& _plr0.m_8960_().m_135996_(_plr0.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:divided_blues"))).m_8193_()
				&& ((entity instanceof LivingEntity _livEnt1 && _livEnt1.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())
						&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()).PlayerCursePower >= 30)
						|| (!(entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()))
								&& entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())
										.PlayerCursePower >= 300))) {
			// Server-side only, a hidden effect (no ambient flag, no particles or icon) for 30
			// ticks at amplifier 1; the second effect below lasts 40 ticks.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 1,
						(false), (false)));
			// On a client-side world the animation is started directly on this player; the server
			// path below relays it to clients instead.
			if (world.m_5776_()) {
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "dividedblue", true);
			}
			// Broadcasts the "dividedblue" animation message, tagged with the caster's entity id,
			// to every server connection that passes the state check, which includes the caster's
			// own client.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				List<Connection> pcs = _server.m_7654_().m_129919_().m_184193_();
				// The connection list is shared with the network layer, so it is iterated under
				// its own lock to keep other threads from changing it mid-loop.
				synchronized (pcs) {
					for (Connection pc : pcs) {
						// Skips connections that fail either state check, so packets go only to
						// the clients that pass both.
						if (!pc.m_129537_() && pc.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(
									new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("dividedblue"), entity.m_19879_(), true), pc,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 40, 1,
						(false), (false)));
			// The server plays the sound with a null player so that everyone nearby, including the
			// caster, hears it; the client branch plays it locally only. Volume 40 extends the
			// distance at which it is heard.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
							SoundSource.NEUTRAL, 40, 1);
				} else {
					_level.m_7785_(x, y, z,
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:mini_blues_hope")),
							SoundSource.NEUTRAL, 40, 1, false);
				}
			}
			// First of eight spawns: four orbs sit 2 blocks out on the ±x and ±z axes at y+1, and
			// four sit on the diagonals at y+2.
			if (world instanceof ServerLevel _level) {
				// BlockPos.containing floors each coordinate, so with x = 10.5 the orb at x+2
				// lands on block column 12.
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x + 2, y + 1, z),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Clears any initial velocity so the orb starts at rest where it was placed.
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			// Claims an orb by taking the first entity inside the caster's bounding box grown by
			// 15 blocks whose OWNER_UUID string is empty. A missing key reads as empty, so a fresh
			// orb counts as unclaimed. Because each claim writes OWNER_UUID, repeating this search
			// after each spawn never stamps the same orb twice. findFirst takes whichever
			// unclaimed orb the query lists first.
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						// Owner identity is stored twice, as a UUID string here and as a native
						// UUID under "OwnerUUID" below, so readers of either key find it.
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						// NameRanged, faction_num and friend_num are read as doubles from the
						// caster's persistent data and copied; absent keys read as 0.
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						// Every orb claimed here is flagged with circle = true.
						newpet.getPersistentData().m_128379_("circle", (true));
						// The x/y/z power values are the caster's unit look vector scaled by 1;
						// for example, looking straight along +x gives 1, 0, 0.
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			// Second spawn, mirrored to x-2; its claim below runs after the first orb is already
			// stamped.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x - 2, y + 1, z),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			// Third and fourth spawns sit on the z axis at z+2 and z-2.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z + 2),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z - 2),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			// Diagonal offsets of 1.4 on both axes put these orbs about 1.98 blocks from the
			// origin horizontally (1.4 × √2), matching the axis ring while sitting one block
			// higher.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x + 1.4, y + 2, z + 1.4),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			// Remaining diagonals: (-1.4, +1.4), (+1.4, -1.4) and (-1.4, -1.4), each followed by
			// its own claim pass.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x - 1.4, y + 2, z + 1.4),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x + 1.4, y + 2, z - 1.4),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.MINIBLUESHOPE.get().m_262496_(_level, BlockPos.m_274561_(x - 1.4, y + 2, z - 1.4),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_20334_((0), (0), (0));
				}
			}
			world.m_6443_(MiniblueshopeEntity.class, entity.m_20191_().m_82400_(15), e -> e.getPersistentData().m_128461_("OWNER_UUID").isEmpty()).stream()
					.findFirst().ifPresent(newpet -> {
						newpet.getPersistentData().m_128359_("OWNER_UUID", entity.m_20148_().toString());
						newpet.getPersistentData().m_128359_("OWNER_NAME", entity.m_7755_().getString());
						newpet.getPersistentData().m_128362_("OwnerUUID", entity.m_20148_());
						newpet.getPersistentData().m_128347_("NameRanged_ranged", entity.getPersistentData().m_128459_("NameRanged"));
						newpet.getPersistentData().m_128347_("faction_num", entity.getPersistentData().m_128459_("faction_num"));
						newpet.getPersistentData().m_128347_("friend_num", entity.getPersistentData().m_128459_("friend_num"));
						newpet.getPersistentData().m_128379_("circle", (true));
						newpet.getPersistentData().m_128347_("x_power", entity.m_20154_().f_82479_ * 1);
						newpet.getPersistentData().m_128347_("y_power", entity.m_20154_().f_82480_ * 1);
						newpet.getPersistentData().m_128347_("z_power", entity.m_20154_().f_82481_ * 1);
					});
			// Stacks the cooldown: it lasts 200 ticks with an amplifier one higher than the
			// caster's current COOLDOWN_TIME amplifier, or 1 if none is active. For example, an
			// active amplifier of 2 becomes 3.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
						(((entity instanceof LivingEntity _livEnt1010 && _livEnt1010.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
								? _livEnt1010.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
								: 0) + 1),
						(false), (false)));
			// Ends the CURSED_TECHNIQUE effect on the caster once the cast has been carried out.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			// Charges the cost by passing -50 (Six Eyes) or -500 (everyone else) to the
			// jjc_cursepower command; these amounts differ from the 30 and 300 thresholds checked
			// in the gate.
			if (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						// The command source uses the caster's position, rotation, level, name and
						// display name, with permission level 4, so "@s" resolves to the caster.
						// The source output is the null sink, so no command feedback is shown.
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								("execute as @s run jjc_cursepower -50 @s"));
					}
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(
								new CommandSourceStack(CommandSource.f_80164_, new Vec3((entity.m_20185_()), entity.m_20186_(), entity.m_20189_()), entity.m_20155_(),
										_ent.m_9236_() instanceof ServerLevel ? (ServerLevel) _ent.m_9236_() : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
										_ent.m_9236_().m_7654_(), _ent),
								("execute as @s run jjc_cursepower -500 @s"));
					}
				}
			}
			// Reached only after every effect, spawn, claim and charge step above has run.
			logic = true;
		}
		return logic;
	}
}

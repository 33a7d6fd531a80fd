/*
 * Implements a hold-and-release technique driven by the entity's PRESS_Z flag and a "charge"
 * number in its persistent data, and returns true only on the call that fires it. While PRESS_Z is
 * set, each call adds 5 to charge and shows particles, and the first call at 200 or more while the
 * world-wide Full_charged flag is set plays an explosion sound. A call with PRESS_Z unset and
 * charge of at least 1 summons and tames a tornadodog, plays the sword_to_left animation, applies
 * a stacking combat cooldown, then resets charge, PRESS_Z and the three chant flags and re-arms
 * Full_charged.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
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
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class SpincutProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
if (entity == null)
return false;
// Stays false unless the release branch runs, so holding, idle calls and an unmet curse-power
// requirement all return false.
boolean logic = false;
logic = false;
// With SIX_EYES this needs 50 PlayerCursePower; without it, 500.
if ((entity instanceof LivingEntity _livEnt160 && _livEnt160.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 50
 || !(entity instanceof LivingEntity _livEnt164 && _livEnt164.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) && (entity
.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 500) {
if (entity.getPersistentData().m_128471_("PRESS_Z")) {
// Charge has no cap here; at 5 per call it first reaches the 200 threshold on the 40th held call
// from zero.
entity.getPersistentData().m_128347_("charge", entity.getPersistentData().m_128459_("charge") + 5);
if (world instanceof ServerLevel _level)
_level.m_8767_(ParticleTypes.f_123797_, x, y, z, 5, 0.5, 1, 0.5, 0);
// Full_charged lives in the world's map variables, not in the entity, so clearing it makes the
// explosion sound play once per charge until a release sets it back to true.
if (entity.getPersistentData().m_128459_("charge") >= 200 && JujutsuhopeModVariables.MapVariables.get(world).Full_charged == true) {
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z,
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, 1, false);
}
}
JujutsuhopeModVariables.MapVariables.get(world).Full_charged = false;
JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
}
// Kept apart from the sound block so the blue particles show on every held call past 200, not just
// the first.
if (entity.getPersistentData().m_128459_("charge") >= 200) {
if (entity.m_9236_() instanceof ServerLevel _level)
_level.m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()), entity.m_20185_(), (entity.m_20186_() + (entity.m_20206_() / 2)),
entity.m_20189_(), 5, 0.3, 1, 0.3, 0.01);
}
}
// Tested again rather than written as an else; a charge below 1 (never held, or already reset)
// makes this branch do nothing.
if (!entity.getPersistentData().m_128471_("PRESS_Z")) {
if (entity.getPersistentData().m_128459_("charge") >= 1) {
// Applies a vanilla effect for 80 ticks at amplifier 4 to the user, server side only.
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 80, 4, false, false));
if (world instanceof ServerLevel _level) {
JujutsuhopeModEntities.TORNADODOG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
}
// Called after the spawn, so the newly summoned tornadodog is already in the world when the taming
// helper runs with its type id and 3.0.
UniversalTameProcedure.executeByType(world, entity, "jujutsuhope:tornadodog", 3.0);
if (world.m_5776_()) {
// On the client the animation starts locally; on the server the same animation message, carrying
// this entity's id, goes to every connection that passes the two checks below.
SetupanimationsProcedure.setAnimationClientside((Player) entity, "sword_to_left", true);
}
if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
synchronized (connections) {
for (Connection networkManager : connections) {
if (!networkManager.m_129537_() && networkManager.m_129536_()) {
JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("sword_to_left"), entity.m_19879_(), true),
networkManager, NetworkDirection.PLAY_TO_CLIENT);
}
}
}
}
if (world instanceof Level _level) {
if (!_level.m_5776_()) {
_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1);
} else {
_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("intentionally_empty")), SoundSource.NEUTRAL, 1, 1, false);
}
}
// Creative players, found from the server game mode or, on the client, from the player-info entry
// for their profile id, get a zero-length cooldown; everyone else gets 300 ticks.
if ((new Object() {
public boolean checkGamemode(Entity _ent) {
if (_ent instanceof ServerPlayer _serverPlayer)
return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
		&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
return false;
}
}.checkGamemode(entity))) {
// In both branches the new amplifier is the current cooldown amplifier plus one, or 1 if none is
// active, so use within the cooldown escalates it: an active amplifier 2 becomes 3.
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 0,
((entity instanceof LivingEntity _livEnt264 && _livEnt264.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
		? _livEnt264.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
		: 0)
 + 1, false, false));
} else {
if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get(), 300,
((entity instanceof LivingEntity _livEnt282 && _livEnt282.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()))
		? _livEnt282.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()).m_19564_()
		: 0)
 + 1, false, false));
}
if (entity instanceof LivingEntity _entity)
_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
// Resetting charge to 0 keeps the next call out of the release branch until PRESS_Z is held again.
entity.getPersistentData().m_128379_("PRESS_Z", false);
entity.getPersistentData().m_128347_("charge", 0);
{
boolean _setval = (boolean) false;
// Each chant flag is written and synced separately, so three syncs are sent; entities without the
// capability skip these.
entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
capability.Chant1 = _setval;
capability.syncPlayerVariables(entity);
});
}
{
boolean _setval = (boolean) false;
entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
capability.Chant2 = _setval;
capability.syncPlayerVariables(entity);
});
}
{
boolean _setval = (boolean) false;
entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
capability.Chant3 = _setval;
capability.syncPlayerVariables(entity);
});
}
// Re-arms the world-wide flag so the next charge to 200 by any entity plays the explosion sound
// again.
JujutsuhopeModVariables.MapVariables.get(world).Full_charged = true;
JujutsuhopeModVariables.MapVariables.get(world).syncData(world);
logic = true;
}
}
}
return logic;
	}
}

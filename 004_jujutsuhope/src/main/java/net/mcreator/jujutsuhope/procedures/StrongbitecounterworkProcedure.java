/*
 * Carries out the serpent counter when a living entity in the stance is attacked. The Forge attack
 * event feeds the defender and the damage source's responsible entity into execute, which acts
 * only if the defender's CounterActive flag, set by StrongbiteProcedure, is true. It plays the
 * "speed_attack_sword" animation, loads the attacker with stun, poison and other effects, spawns a
 * SerpentFang in front of the defender and may hurt the attacker with curse damage. It also marks
 * the attacker and raises the defender's poison_pourcentage by 10. Last, it clears CounterActive,
 * so one stance counters one hit.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.entity.SerpentFangEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkDirection;

@Mod.EventBusSubscriber
public class StrongbitecounterworkProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		if (event == null || event.getEntity() == null)
			return;
		// The source entity is the one credited with the damage; when there is none, execute
		// returns at its null check.
		execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
	}

	/**
	 * Entry point for callers without an event; the event argument is not read inside.
	 */
	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null || sourceentity == null)
			return;
		boolean logic = false;
		// A defender without the capability reads a fresh default PlayerVariables instead of
		// failing.
		if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).CounterActive) {
			if (world.m_5776_())
				SetupanimationsProcedure.setAnimationClientside((Player) entity, "speed_attack_sword", true);
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _server) {
				List<Connection> _conns = _server.m_7654_().m_129919_().m_184193_();
				synchronized (_conns) {
					for (Connection _conn : _conns) {
						if (!_conn.m_129537_() && _conn.m_129536_())
							JujutsuhopeMod.PACKET_HANDLER.sendTo(new SetupanimationsProcedure.JujutsuhopeModAnimationMessage(Component.m_237113_("speed_attack_sword"), entity.m_19879_(), true), _conn,
									NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
			// All attacker effects target the damage source's entity, which is sourceentity when
			// called from the event, and are only added on the logical server. Stun lasts 5 ticks
			// at the existing stun amplifier plus 2, so a fresh stun is amplifier 2 and a stun at
			// 1 becomes 3.
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.STUN.get(), 5, (damagesource.m_7639_() instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.STUN.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.STUN.get()).m_19564_() : 0 : 0) + 2,
						false, false));
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 3, false, false));
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 50, 8, false, false));
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 8, false, false));
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 100, 8, false, false));
			// Removes from the defender the same vanilla effect StrongbiteProcedure applied when
			// the stance began, so that effect ends with the counter.
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(MobEffects.f_19597_);
			// Cursed poison stacks like the cooldown: 100 ticks at the existing amplifier plus
			// one.
			if (damagesource.m_7639_() instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_POISON.get(), 100, (damagesource.m_7639_() instanceof LivingEntity _livEnt ? _livEnt.m_21023_(JujutsucraftModMobEffects.CURSED_POISON.get()) ? _livEnt.m_21124_(JujutsucraftModMobEffects.CURSED_POISON.get()).m_19564_() : 0 : 0) + 1,
						false, false));
			// The fang spawns two look-vector steps ahead on X and Z and 1.5 above the feet,
			// snapped to a block position: looking along +X from (10, 64, 10) gives (12, 65, 10).
			// Spawning may return null, hence the check.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.SERPENT_FANG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_() + entity.m_20154_().f_82479_ * 2, entity.m_20186_() + 1.5, entity.m_20189_() + entity.m_20154_().f_82481_ * 2), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146926_(entity.m_146909_());
				}
			}
			// Bonus damage applies unless the attacker's OWNER_UUID tag matches the defender's
			// UUID string. An attacker without the tag reads as an empty string and never matches.
			if (!(sourceentity.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) {
				if (entity != null) {
					// Bonus damage needs the JujutsuSorcerer tag on a defender that is not a Mob
					// passing m_5912_, and it never applies to self-hits or SerpentFang attackers.
					// Non-player attackers take (3 + PlayerLevel) * 5 * 1.001^cnt6 * 0.7, and
					// player attackers take the same with 1.5 in place of 3. At PlayerLevel 2 and
					// cnt6 0 that is 17.5 versus 12.25.
					if ((entity.getPersistentData().m_128471_("JujutsuSorcerer")) && (!((entity instanceof Mob _mobRgnChk) && _mobRgnChk.m_5912_()))) {
						if (!(entity == sourceentity) && !(damagesource.m_7639_() instanceof Player) && !(damagesource.m_7639_() instanceof SerpentFangEntity)) {
							// The damage type is looked up in the registry by the
							// jujutsucraft:damage_curse key on each hit.
							damagesource.m_7639_()
									.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
											(float) ((3
													+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)
													* 5 * Math.pow(1.001, (entity.getPersistentData().m_128459_("cnt6"))) * 0.7));
						} else if (damagesource.m_7639_() instanceof Player && !(damagesource.m_7639_() instanceof SerpentFangEntity) && !(entity == sourceentity)) {
							damagesource.m_7639_()
									.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("jujutsucraft:damage_curse")))),
											(float) ((1.5
													+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel)
													* 5 * Math.pow(1.001, (entity.getPersistentData().m_128459_("cnt6"))) * 0.7));
						}
					}
				}
			}
			// This runs for every counter, whether or not bonus damage landed, and sets the
			// attacker's Mark tag.
			damagesource.m_7639_().getPersistentData().m_128379_("Mark", true);
			{
				// Reads the current value, or the default if the capability is absent, and writes
				// value + 10, so 30 becomes 40; nothing caps it here.
				double _setval = (entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsuhopeModVariables.PlayerVariables())).poison_pourcentage + 10;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.poison_pourcentage = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			{
				// Clearing the flag last ends the stance: later hits pass through, and
				// StrongbiteProcedure's delayed task sees false and skips its penalty.
				boolean _setval = false;
				entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.CounterActive = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

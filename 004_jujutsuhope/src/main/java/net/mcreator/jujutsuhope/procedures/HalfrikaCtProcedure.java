/*
 * Summons a RIKA_3 companion at the given position for the caster and returns whether it did. A
 * player must have PlayerCursePower of at least 20 with SIX_EYES, or 200 without it. On success
 * the caster gets a stacking cooldown and a 20-tick f_19597_ effect at amplifier 255. Then the
 * summon is spawned and tagged with the owner's data, UniversalTameProcedure runs, and
 * CURSED_TECHNIQUE is removed.
 */
package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class HalfrikaCtProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean bool = false;
		// A non-player has no curse power of its own, so the power needs bind players only.
		if (!(entity instanceof Player) || ((entity instanceof LivingEntity _livEnt65 && _livEnt65.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) == true)
				&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 20)
				|| (!(entity instanceof LivingEntity _livEnt67 && _livEnt67.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get()) == true)
						&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= 200)) {
			if (entity instanceof LivingEntity _livEnt71 && !_livEnt71.m_9236_().m_5776_()) {
				// Each cast raises the cooldown amplifier by one for 300 ticks: with none active
				// it becomes 1, and with amplifier 2 active it becomes 3.
				_livEnt71.m_7292_(
						new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), (int) 300,
								(int) ((entity instanceof LivingEntity _livEnt72 && _livEnt72.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()))
										? _livEnt72.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
										: 0) + 1,
								false, false));
			}
			if (entity instanceof LivingEntity _livEnt76 && !_livEnt76.m_9236_().m_5776_()) {
				_livEnt76.m_7292_(
						new MobEffectInstance(MobEffects.f_19597_, (int) 20, (int) 255, false, false));
			}
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = JujutsuhopeModEntities.RIKA_3.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// A tamable summon gets the caster's UUID as owner, and m_7105_(true) is
					// applied.
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof LivingEntity _owner) {
						_toTame.m_21816_(_owner.m_20148_());
						_toTame.m_7105_(true);
					}
					// OWNER_UUID, OWNER_NAME and summoned go into the summon's persistent data,
					// whether or not it is tamable.
					entityToSpawn.getPersistentData().m_128362_("OWNER_UUID", entity.m_20148_());
					entityToSpawn.getPersistentData().m_128359_("OWNER_NAME", entity.m_6302_());
					// The caster's friend_num is copied, and a value of 0 is replaced by the
					// caster's m_19879_(), so an entity with id 57 gives friend_num 57.
					double _valGet = entity.getPersistentData().m_128459_("friend_num");
					if (_valGet == 0)
						_valGet = entity.m_19879_();
					entityToSpawn.getPersistentData().m_128347_("friend_num", _valGet);
					entityToSpawn.getPersistentData().m_128379_("summoned", true);
				}
			}
			// This runs with radius 8 even when the level is not a ServerLevel and nothing was
			// spawned.
			UniversalTameProcedure.executeInRadius(world, entity, 8);
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			bool = true;
		}
		return bool;
	}
}

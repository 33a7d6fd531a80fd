package net.mcreator.jujutsuhope.procedures;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Claw rampage (technique 1500 slot 6 with the dogs, skill 150006): a horizontal claw and a
 * claw burst are summoned at the user. The claws bind to the nearest entity whose OWNER_UUID is
 * its own UUID, so the user is marked that way first.
 */
public class ClawbarrageProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Survival players get 200 ticks of COOLDOWN_TIME, one amplifier above the current one.
		if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
			_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 200,
					(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
		if (world instanceof ServerLevel _level) {
			entity.getPersistentData().m_128359_("OWNER_UUID", entity.m_20149_());
			JujutsuhopeModEntities.CLAWHORIZENTALHOPE.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			JujutsuhopeModEntities.CLAW_3.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:claw")), SoundSource.NEUTRAL, 1, 1);
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
	}
}

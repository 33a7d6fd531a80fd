package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Rct Cut Out (Agito, technique 1400 slot 9, skill 140009): Agito roars and every other living
 * entity within 6 blocks gets RCTCUT for 200 ticks, which cuts their reverse cursed technique
 * (RctcutOnEffectActiveTickProcedure). Returns true when it fired.
 */
public class RctagitocutProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		boolean logic = false;
		// Needs 200 curse power, 20 with SIX_EYES. The power is only checked here, not spent.
		if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCursePower >= ((entity instanceof LivingEntity _livEnt
				&& _livEnt.m_21023_(JujutsucraftModMobEffects.SIX_EYES.get())) ? 20 : 200)) {
			// Survival players get 300 ticks of COOLDOWN_TIME, one amplifier above the current one.
			if (entity instanceof ServerPlayer _player && _player.f_8941_.m_9290_() == GameType.SURVIVAL)
				_player.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300,
						(_player.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()) ? _player.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_() : 0) + 1, false, false));
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:agito_roar")), SoundSource.NEUTRAL, 1, 1);
			{
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator != entity && entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.RCTCUT.get(), 200, 0, false, true));
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
			logic = true;
		}
		return logic;
	}
}

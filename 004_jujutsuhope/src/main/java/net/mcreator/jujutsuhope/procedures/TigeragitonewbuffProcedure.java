/*
 * Handles a player right-clicking an entity. If the target is an owned tiger-funeral or
 * merged-beast-agito type and the player's technique is 6, it emits particles and a roar and gives
 * RCTCUT to other living entities within 5 blocks. It also grants the player AGITOAND_TIGER for
 * 1200 ticks and runs jjc_cursepower -50 on them. While AGITOAND_TIGER is active, a click emits
 * only one particle, so the effect acts as the cooldown. The public execute runs the same logic
 * without an event.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModParticleTypes;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class TigeragitonewbuffProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the event whose hand equals the player's m_7655_ hand continues; events for any
		// other hand return early.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// Coordinates come from event.getPos(), a block position, so x, y and z are whole numbers.
		// The clicked target becomes entity and the player becomes sourceentity.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getTarget(), event.getEntity());
	}

	/**
	 * Delegates with a null event; the private overload never reads the event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		execute(null, world, x, y, z, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		boolean isMahoraga = false;
		// An active AGITOAND_TIGER effect short-circuits the call: the ownership branch is never
		// checked, so neither the cost nor the buff repeats until the effect ends.
		if (((sourceentity instanceof LivingEntity _livEnt && _livEnt.m_21023_((new Object() {
			public MobEffect getMobEffect() {
				return (MobEffect) JujutsuhopeModMobEffects.AGITOAND_TIGER.get();
			}
		}.getMobEffect()))))) {
			// One particle 3 blocks up, with spread 2 and speed 100.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, (y + 3), z, 1, 2, 2, 2, 100);
		} else if (((entity.getPersistentData().m_128461_("OWNER_UUID")).equals(sourceentity.m_20149_())
				&& (((sourceentity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerCurseTechnique == 6)
						&& (((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).m_135815_().toLowerCase().contains("tigerfuneral"))
						|| ((ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).m_135815_().toLowerCase().contains("mergedbeastagito"))
						|| (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).m_135815_().equals("tiger_funeral") || (ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_())).m_135815_()
								.equals("merged_beast_agito"))))) {
			// Reached when the target's OWNER_UUID is the player's and its type path either
			// contains "tigerfuneral" with technique 6, contains "mergedbeastagito", or equals
			// "tiger_funeral" or "merged_beast_agito". Technique 6 is required for every
			// form.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 200, 4, 0.3, 4, 0);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123744_, x, y, z, 200, 4, 0.3, 4, 0);
			// This and the next two calls are bursts of 50 particles 3 blocks above the point,
			// spread 2 with speed 0.5, the middle one using the mod's BGLACKCE type. The two calls
			// before them spread 200 particles flat, 4 wide and 0.3 tall, at the point's height.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123808_, x, (y + 3), z, 50, 2, 2, 2, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_((SimpleParticleType) (JujutsuhopeModParticleTypes.BGLACKCE.get()), x, (y + 3), z, 50, 2, 2, 2, 0.5);
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123797_, x, (y + 3), z, 50, 2, 2, 2, 0.5);
			{
				Entity _ent = entity;
				Vec3 _center = new Vec3(x, y, z);
				// The search box reaches 5 blocks from the point on each axis, sorted nearest
				// first.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Only the player and the clicked target are excluded, so any other living
					// entity in range, players included, gets RCTCUT for 100 ticks at amplifier 1.
					if (!(entityiterator == sourceentity) && !(entityiterator == _ent)) {
						if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.RCTCUT.get(), 100, 1, false, false));
					}
				}
			}
			// The AGITOAND_TIGER effect given here, amplifier 5 for 1200 ticks, is what the first
			// branch tests.
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.AGITOAND_TIGER.get(), 1200, 5, false, false));
			// On the server the null player broadcasts the roar from the block position; on the
			// client it plays locally at (x, y, z).
			if (world instanceof Level _level)
				if (!_level.m_5776_())
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:agito_roar")),
							SoundSource.NEUTRAL, 1, 1);
				else
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:agito_roar")),
							SoundSource.NEUTRAL, 1, 1, false);
			{
				Entity _ent = sourceentity;
				// Runs only on a server-side level with a server present. The command runs as the
				// player at permission level 4, from the player's position and rotation, and
				// passes -50 to jjc_cursepower for that player.
				if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null)
					_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
							_ent.m_9236_() instanceof ServerLevel _level ? _level : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(),
							_ent.m_9236_().m_7654_(), _ent),
							("execute as @s run jjc_cursepower -50 @s"));
			}
		}
	}
}

/*
 * Turns a right-click on a block into the shadow hiding ability for an entity whose curse
 * technique is 6 while its shift flag is set, provided the shadow hiding game rule is on.
 * Activation puts a server player into spectator mode and stores a STIMER countdown in the
 * entity's persistent data. It also plays a sound at the clicked block, applies a set of timed
 * effects and runs a curse power command. StimerProcedure reads that countdown each player tick
 * and restores survival mode when it reaches 1. While a domain expansion effect is active, the
 * ability only writes a log message.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus so the static handler below receives right-click block events.
 */
@Mod.EventBusSubscriber
public class Shadowhopev2Procedure {
	@SubscribeEvent
	public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
		// Returns unless the event's hand equals the hand the entity reports, so only that hand's
		// event runs the ability.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		// The coordinates passed on are the clicked block's, so the sound below plays at the block
		// rather than at the player.
		execute(event, event.getLevel(), event.getPos().m_123341_(), event.getPos().m_123342_(), event.getPos().m_123343_(), event.getEntity());
	}

	/**
	 * Public entry for other code; it passes no event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Nothing happens unless the jujutsuhope shadow hiding game rule is true.
		if (world.m_6106_().m_5470_().m_46207_(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING)) {
			// Each test re-reads the capability, and an entity without it reads a fresh
			// PlayerVariables, so the result then rests on that object's defaults; activation
			// needs technique 6, the shift flag and no domain expansion effect.
			if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique == 6
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.flag_shift
					&& !(entity instanceof LivingEntity _livEntD && _livEntD.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
				// Only server players change game mode; other entities still get the timer and the
				// effects.
				if (entity instanceof ServerPlayer _plr1)
					_plr1.m_143403_(GameType.SPECTATOR);
				// Ticks until StimerProcedure ends the shadow hiding
				entity.getPersistentData().m_128347_("STIMER", 100);
				// Each effect grant checks that the entity is not on the client side, so effects
				// are added only by the server.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get(), 100, 3, (true), (false)));
				// The server plays the sound for nearby players with none excluded; on the client
				// it is played locally only.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.agitated")),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(x, y, z,
								(net.minecraft.sounds.SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.agitated")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// These effects last 100 ticks, the same as the STIMER value, with amplifiers 100,
				// 128, 7 and 5, and none shows particles.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 100, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19603_, 100, 128, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 100, 7, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, 100, 5, (false), (false)));
				// This one lasts only 50 ticks, half the hiding time.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 50, 1, (false), (false)));
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsuhopeModMobEffects.SHADOW_HIDING.get(), 100, 1, (false), (false)));
				// Stacks on any existing cooldown: the new amplifier is the current one plus 100,
				// so 100 becomes 200, or it is 100 when none is present; the duration resets to
				// 100 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 100,
							(entity instanceof LivingEntity _livEnt4 && _livEnt4.m_21023_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get())
									? _livEnt4.m_21124_((MobEffect) JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_()
									: 0)
							+ 100,
							(true), (false)));
				// Fatigue adds 2 to the amplifier per use and lasts 300 ticks, so three uses
				// within that time reach amplifier 6 (2, 4, 6).
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.FATIGUE.get(), 300,
							(entity instanceof LivingEntity _livEnt5 && _livEnt5.m_21023_((MobEffect) JujutsucraftModMobEffects.FATIGUE.get())
									? _livEnt5.m_21124_((MobEffect) JujutsucraftModMobEffects.FATIGUE.get()).m_19564_()
									: 0)
							+ 2,
							(true), (false)));
				// Unstable stacks by 100 in the same way as the cooldown.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get(), 100,
							(entity instanceof LivingEntity _livEnt8 && _livEnt8.m_21023_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get())
									? _livEnt8.m_21124_((MobEffect) JujutsucraftModMobEffects.UNSTABLE.get()).m_19564_()
									: 0)
							+ 100,
							(true), (false)));
				// Runs only on the server and only when the entity has a server; the source uses
				// the entity's position, rotation and name at permission level 4 and passes -350
				// to jjc_cursepower for that entity.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null) {
					entity.m_20194_().m_129892_().m_230957_(
							new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
									entity.m_9236_() instanceof ServerLevel _level ? _level : null, 4, entity.m_7755_().getString(), entity.m_5446_(),
									entity.m_9236_().m_7654_(), entity),
							("execute as @s run jjc_cursepower -350 @s"));
				}
			} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique == 6
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.flag_shift
					&& (entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))) {
				// Inside a domain expansion the ability does not run, and only a server log line
				// records the attempt.
				JujutsuhopeMod.LOGGER.info("can't use that in domain");
			} else if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
					.PlayerCurseTechnique == 6
					&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.flag_shift) {
				// Searches a box reaching 12.5 blocks along each axis from the clicked block,
				// nearest entities first; the user can be among them.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.5), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				// Logs once for each found entity other than the user, when the user has a domain
				// expansion effect.
				for (Entity entityiterator : _entfound) {
					if ((entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
							.PlayerCurseTechnique == 6
							&& (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new JujutsucraftModVariables.PlayerVariables()))
									.flag_shift
							&& ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()))
									&& entityiterator != entity)) {
						JujutsuhopeMod.LOGGER.info("can't use that in domain");
					}
				}
			}
		}
	}
}

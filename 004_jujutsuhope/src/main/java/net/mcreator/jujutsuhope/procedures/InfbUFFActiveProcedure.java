/*
 * On every living entity's tick, this pushes away the entities in a small box around it, but only
 * while the infinity-buff game rule is on and the ticking entity has the infinity effect. Some
 * targets are exempt and lose the PARTICULES effect instead: those owned by the ticking entity,
 * those under domain amplification, those holding either of two named items in either hand, and
 * those wearing either of two named head items. When the user's Crusher variable is set, a pushed
 * target that is pinned against a solid block is damaged and marked in its persistent data, with
 * particles shown on the server.
 */
package net.mcreator.jujutsuhope.procedures;

import java.util.Comparator;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on the Forge event bus, so onEntityTick runs for each living entity's tick.
 */
@Mod.EventBusSubscriber
public class InfbUFFActiveProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The ticking entity is both the centre of the search and the infinity user passed to
		// execute.
		execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(),
				event.getEntity().m_20189_(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it behaves the same, since the event is never
	 * read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// logic holds whether the user has the infinity effect; dx and dz keep the push offset so
		// the crush particles can be placed from it.
		boolean logic = false;
		double dx = 0.0D;
		double dz = 0.0D;
		double dy = 0.0D;
		// A zero-size box at the user's position grown by one on each axis gives a 2x2x2 cube, so
		// only entities within about a block are found, the user itself included; they are visited
		// nearest first by squared distance.
		for (Entity target : world
				.m_6443_(Entity.class, new AABB(new Vec3(x, y, z), new Vec3(x, y, z)).m_82400_((double) 1), e -> true).stream()
				.sorted(Comparator.comparingDouble(_x -> _x.m_20238_(new Vec3(x, y, z))))
				.collect(Collectors.toList())) {
			// The game rule is read for each target, so turning it off stops both the pushing and
			// the effect removal on the next tick.
			if (((world.m_6106_().m_5470_()).m_46207_(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF))) {
				// A target whose stored OWNER_UUID string matches the user's UUID string belongs
				// to the user and is not pushed.
				if ((target.getPersistentData().m_128461_("OWNER_UUID")).equals(entity.m_20149_())) {
					if (target instanceof LivingEntity) {
						((LivingEntity) target).m_21195_((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get());
					}
				} else if ((target instanceof LivingEntity
						&& ((LivingEntity) target).m_21023_((MobEffect) JujutsucraftModMobEffects.DOMAIN_AMPLIFICATION.get()))) {
					if (target instanceof LivingEntity) {
						((LivingEntity) target).m_21195_((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get());
					}
				} else if ((((target instanceof LivingEntity) ? ((LivingEntity) target).m_21205_() : ItemStack.f_41583_)
						.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:inverted_spear_of_heaven"))))
						|| (((target instanceof LivingEntity) ? ((LivingEntity) target).m_21206_() : ItemStack.f_41583_).m_41720_() == (ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("jujutsucraft:inverted_spear_of_heaven"))))
						|| (((target instanceof LivingEntity) ? ((LivingEntity) target).m_21205_() : ItemStack.f_41583_).m_41720_() == (ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("jujutsucraft:black_rope"))))
						|| (((target instanceof LivingEntity) ? ((LivingEntity) target).m_21206_() : ItemStack.f_41583_).m_41720_() == (ForgeRegistries.ITEMS
								.getValue(new ResourceLocation("jujutsucraft:black_rope"))))) {
					if (target instanceof LivingEntity) {
						((LivingEntity) target).m_21195_((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get());
					}
				} else if ((((target instanceof LivingEntity) ? ((LivingEntity) target).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
						.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:mahoraga_wheel")))
						|| (((target instanceof LivingEntity) ? ((LivingEntity) target).m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_)
								.m_41720_() == (ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsucraft:mahoraga_body_helmet")))))) {
					if (target instanceof LivingEntity) {
						((LivingEntity) target).m_21195_((MobEffect) JujutsuhopeModMobEffects.PARTICULES.get());
					}
				} else {
					// The user must be a living entity with the infinity effect for any push to
					// happen.
					if (entity instanceof LivingEntity) {
						logic = ((LivingEntity) entity).m_21023_((MobEffect) JujutsucraftModMobEffects.INFINITY_EFFECT.get());
					} else {
						logic = false;
					}
					// The user also turns up in its own scan, so it is skipped here to keep it
					// from pushing itself.
					if (logic && !(target == entity)) {
						// Push the nearby entity away from the infinity user
						dx = target.m_20185_() - entity.m_20185_();
						dz = target.m_20189_() - entity.m_20189_();
						dy = 0.0D;
						// The push is 0.7 of the horizontal offset, with no vertical part: a
						// target 1 block east and 0.5 north (dx = 1, dz = -0.5) is pushed by (0.7,
						// 0, -0.35).
						target.m_5997_(dx * 0.7, 0, dz * 0.7);
						// Crusher is read from the user's capability, falling back to a fresh
						// default PlayerVariables when the user has none.
						if ((entity.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new JujutsuhopeModVariables.PlayerVariables())).Crusher) {
							// Crush the entity when it is pressed against a solid block
							if ((world.m_8055_(BlockPos.m_274561_(target.m_20185_() + 0.5, target.m_20186_(), target.m_20189_()))
									.m_60815_()
									|| (world.m_8055_(BlockPos.m_274561_(target.m_20185_() - 0.5, target.m_20186_(), target.m_20189_()))
											.m_60815_()
											|| (world.m_8055_(BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_() + 0.5))
													.m_60815_()
													|| (world
															.m_8055_(BlockPos.m_274561_(target.m_20185_(), target.m_20186_(), target.m_20189_() - 0.5))
															.m_60815_()
															|| target.m_5830_()))))) {
								// Timer3 counts pinned ticks; starting from 0 it reaches 1 on the
								// first pinned tick, and since it is reset to 0 below, the hit
								// lands on each such tick.
								target.getPersistentData().m_128347_("Timer3", (target.getPersistentData().m_128459_("Timer3") + 1));
								if (target.getPersistentData().m_128459_("Timer3") >= 1) {
									if (!(entity == target) && !(target instanceof Player)) {
										// Non-player targets take 30 plus the user's PlayerLevel,
										// so 34 at level 4.
										target.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
												(float) (30
														+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel));
									} else if ((target instanceof Player) && !(entity == target)) {
										// Players take far less, 2 plus PlayerLevel, so 6 at level
										// 4.
										target.m_6469_(new DamageSource(
												world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)),
												(float) (2
														+ (entity.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new JujutsucraftModVariables.PlayerVariables())).PlayerLevel));
									}
									// Timer3 is reset and DiedToCrush is set after the hit whether
									// or not the hit killed the target.
									target.getPersistentData().m_128347_("Timer3", (0));
									target.getPersistentData().m_128379_("DiedToCrush", true);
								}
								// Each burst is placed a quarter of the push offset back toward
								// the user, so it appears between the two; these calls need a
								// ServerLevel, so on other levels they are skipped.
								if (world instanceof ServerLevel) {
									((ServerLevel) world).m_8767_(ParticleTypes.f_123808_, target.m_20185_() - dx / 4,
											target.m_20186_(), target.m_20189_() - dz / 4, (int) (15), (1), 2, (1), (double) 0);
								}
								if (world instanceof ServerLevel) {
									((ServerLevel) world).m_8767_(ParticleTypes.f_123809_, target.m_20185_() - dx / 4,
											target.m_20186_() + 1, target.m_20189_() - dz / 4, (int) (15), (1), (2), (1), (double) 0);
								}
								// The later bursts sit two blocks up, stacking the effect over the
								// target's height.
								if (world instanceof ServerLevel) {
									((ServerLevel) world).m_8767_(ParticleTypes.f_123745_, target.m_20185_() - dx / 4,
											target.m_20186_() + 2, target.m_20189_() - dz / 4, (int) (15), (1), (2), (1), (double) 0);
								}
								if (world instanceof ServerLevel) {
									((ServerLevel) world).m_8767_((SimpleParticleType) (JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_BLUE.get()),
											target.m_20185_() - dx / 4, target.m_20186_() + 2, target.m_20189_() - dz / 4, (int) (15), (1),
											(2), (1), (double) 0);
								}
							}
						}
					}
				}
			}
		}
	}
}

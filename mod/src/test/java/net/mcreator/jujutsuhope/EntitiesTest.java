// Entities: each registered type is spawned into the host's server level as a summon or spawn egg does, the host
// is ticked so its tick procedure runs, tamables are right-clicked and mobs are killed to run their death procedures.
package net.mcreator.jujutsuhope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsuhope.entity.ClawhorizentalhopeEntity;
import net.mcreator.jujutsuhope.entity.CursedbudEntity;
import net.mcreator.jujutsuhope.entity.HanamifatahhhhflowerEntity;
import net.mcreator.jujutsuhope.entity.InoShinjukuEntity;
import net.mcreator.jujutsuhope.entity.MiniSimpleDomainEntity;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.OkkotsuexecutionEntity;
import net.mcreator.jujutsuhope.entity.PepsiEntity;
import net.mcreator.jujutsuhope.entity.Rika3Entity;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.entity.StrikeSteamEntity;
import net.mcreator.jujutsuhope.entity.TornadodogEntity;
import net.mcreator.jujutsuhope.entity.TsurigiokkotsuEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;

import standin.host.Host;

class EntitiesTest {
	/** The host's player, alone in the level, at full health, hurt by and hurting nobody, with no cooldown or buff left over. */
	private static ServerPlayer freshPlayer() {
		Host host = Host.get();
		for (Entity e : new ArrayList<>(host.level().getAllEntities()))
			if (!(e instanceof Player))
				e.m_146870_();
		ServerPlayer p = host.player();
		p.m_6021_(0, 64, 0);
		p.m_146922_(0);
		p.m_21153_(p.m_21233_());
		p.f_19802_ = 0;
		p.m_6703_(null);
		p.m_21335_(null);
		p.getPersistentData().m_128473_("OWNER_UUID");
		p.m_21195_(MobEffects.f_19600_);
		p.m_21195_(MobEffects.f_19606_);
		p.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
		p.m_21195_(JujutsucraftModMobEffects.UNSTABLE.get());
		return p;
	}

	/** Spawns as /summon and spawn eggs do (created, finalized, added), then places it exactly. */
	private static <T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		ServerLevel level = Host.get().level();
		T e = type.m_262496_(level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
		assertNotNull(e, "no entity from " + type);
		e.m_6021_(x, y, z);
		return e;
	}

	/** A plain mob (no AI procedure) with 100 health, to be hit. */
	private static InoShinjukuEntity dummy(double x, double y, double z) {
		InoShinjukuEntity d = spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), x, y, z);
		d.m_21051_(Attributes.f_22276_).m_22100_(100);
		d.m_21153_(100);
		return d;
	}

	private static <T extends Entity> List<T> around(Class<T> type, Entity centre, double r) {
		return Host.get().level().m_6443_(type, centre.m_20191_().m_82400_(r), e -> e.m_6084_());
	}

	// A mini blue orb owned by the player strikes the mob its owner hurt (every 20 ticks, at least 9.296) and keeps the owner buffed.
	@Test
	void miniBlueOrbStrikesWhatItsOwnerHurt() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		InoShinjukuEntity victim = dummy(3, 64, 0);
		p.m_21335_(victim);
		MiniblueshopeEntity orb = spawn(JujutsuhopeModEntities.MINIBLUESHOPE.get(), 1, 65, 0);
		orb.getPersistentData().m_128362_("OwnerUUID", p.m_20148_());
		host.tick(20);
		assertEquals(p.m_20149_(), orb.getPersistentData().m_128461_("OWNER_UUID"));
		assertEquals(victim.m_20148_(), orb.getPersistentData().m_128342_("TargetUUID"));
		assertTrue(victim.m_21223_() <= 100 - 9.29f, "orb did not strike: " + victim.m_21223_());
		assertTrue(p.m_21023_(MobEffects.f_19600_) && p.m_21023_(MobEffects.f_19606_), "owner not buffed");
		assertEquals(p.m_21233_(), p.m_21223_(), "orb hurt its owner");
	}

	// An unstable owner makes the orb kill itself (kill @s) and strike nothing; an orb without a target is idle and counts towards 1400.
	@Test
	void miniBlueOrbGivesUpUnderUnstableOwnerAndIdlesWithoutTarget() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		MiniblueshopeEntity orb = spawn(JujutsuhopeModEntities.MINIBLUESHOPE.get(), 1, 65, 0);
		orb.getPersistentData().m_128362_("OwnerUUID", p.m_20148_());
		host.tick(3);
		assertEquals(3, orb.getPersistentData().m_128451_("idleTimer"));
		orb.getPersistentData().m_128405_("idleTimer", 1399);
		host.tick(1);
		assertTrue(orb.m_213877_(), "idle orb not discarded at 1400");

		orb = spawn(JujutsuhopeModEntities.MINIBLUESHOPE.get(), 1, 65, 0);
		orb.getPersistentData().m_128362_("OwnerUUID", p.m_20148_());
		InoShinjukuEntity victim = dummy(3, 64, 0);
		p.m_21335_(victim);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.UNSTABLE.get(), 100, 0));
		long kills = host.server().m_129892_().getCommandsRun().stream().filter("kill @s"::equals).count();
		host.tick(20);
		assertTrue(host.server().m_129892_().getCommandsRun().stream().filter("kill @s"::equals).count() > kills, "orb did not kill itself");
		assertEquals(100, victim.m_21223_(), 0.001, "orb struck although its owner is unstable");
	}

	// A shadow dog owned by the player, 40 blocks away, is brought to its owner, records it and gets permanent Strength/Resistance.
	@Test
	void shadowDogJoinsItsFarOwnerAndIsBuffed() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		ShadowdogEntity dog = spawn(JujutsuhopeModEntities.SHADOWDOG.get(), 40, 64, 0);
		dog.getPersistentData().m_128362_("OwnerUUID", p.m_20148_());
		host.tick(1);
		assertEquals(0, dog.m_20185_(), 1e-6);
		assertEquals(0, dog.m_20189_(), 1e-6);
		assertEquals(p.m_20149_(), dog.getPersistentData().m_128461_("OWNER_UUID"));
		assertEquals(1, dog.getPersistentData().m_128459_("life_timer"));
		host.tick(2);
		MobEffectInstance strength = dog.m_21124_(MobEffects.f_19600_);
		assertNotNull(strength, "no Strength");
		assertEquals(-1, strength.m_19557_(), "Strength not permanent");
		assertTrue(dog.m_21023_(MobEffects.f_19606_), "no Resistance");
		assertNull(dog.m_5448_(), "dog targets its owner");
	}

	// Within 15 blocks the dog is not moved; an enemy of the owner becomes its target; at 36000 ticks of life it is gone.
	@Test
	void shadowDogStaysNearHuntsTheOwnersAttackerAndExpires() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		ShadowdogEntity dog = spawn(JujutsuhopeModEntities.SHADOWDOG.get(), 10, 64, 0);
		dog.getPersistentData().m_128362_("OwnerUUID", p.m_20148_());
		InoShinjukuEntity enemy = dummy(-5, 64, 0);
		p.m_6469_(host.level().m_269111_().m_269333_(enemy), 1);
		host.tick(1);
		assertEquals(10, dog.m_20185_(), 1e-6, "dog within 15 blocks was teleported");
		assertEquals(enemy, dog.m_5448_());
		// the skill it picked runs under its permanent CURSED_TECHNIQUE
		int runs = CursedTechniqueOnPotionActiveTickProcedure.runs;
		host.tick(1);
		assertEquals(-1, dog.m_21124_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()).m_19557_());
		assertTrue(CursedTechniqueOnPotionActiveTickProcedure.runs > runs, "the dog's permanent CURSED_TECHNIQUE did not tick");
		dog.getPersistentData().m_128347_("life_timer", 35999);
		host.tick(1);
		assertTrue(dog.m_213877_(), "dog outlived 36000 ticks");
	}

	// A strike_steam (spawned as /summon does) dies within the ticks its procedure queues and blasts what is around it,
	// sparing the owner it took from its target.
	@Test
	void strikeSteamBlowsUpSoonSparingItsOwner() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		InoShinjukuEntity bystander = dummy(6, 64, 0);
		StrikeSteamEntity steam = spawn(JujutsuhopeModEntities.STRIKE_STEAM.get(), 2, 64, 0);
		steam.m_6710_(p);
		host.tick(10);
		assertFalse(steam.m_6084_(), "steam still alive after 10 ticks");
		assertEquals(p.m_20148_(), steam.getPersistentData().m_128342_("OwnerUUID"));
		assertEquals(90, bystander.m_21223_(), 0.01, "blast at 4 blocks should deal 10");
		assertEquals(p.m_21233_(), p.m_21223_(), "the owner was hurt by the blast");
	}

	// A tornado dog and a claw are pinned 2.5 blocks in front of the owner beside them (a player marks itself as owner,
	// OWNER_UUID = its own id); the tornado hits a mob within 2 blocks (25, Slowness II) but not the owner; a claw lives 10 ticks, a
	// tornado 100.
	@Test
	void skillSummonsArePinnedInFrontOfTheirOwnerForTheirSetLife() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		p.getPersistentData().m_128359_("OWNER_UUID", p.m_20149_());
		TornadodogEntity tornado = spawn(JujutsuhopeModEntities.TORNADODOG.get(), 1, 64, 1);
		ClawhorizentalhopeEntity claw = spawn(JujutsuhopeModEntities.CLAWHORIZENTALHOPE.get(), 1, 64, 1);
		InoShinjukuEntity mob = dummy(0, 64, 3);
		host.tick(1);
		assertEquals(0, tornado.m_20185_(), 1e-6);
		assertEquals(64 + p.m_20206_() * 0.75, tornado.m_20186_(), 1e-6);
		assertEquals(2.5, tornado.m_20189_(), 1e-6);
		assertEquals(2.5, claw.m_20189_(), 1e-6);
		assertEquals(p.m_20149_(), tornado.getPersistentData().m_128461_("OWNER_UUID"));
		assertEquals(75, mob.m_21223_(), 0.01);
		assertEquals(1, mob.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(p.m_21233_(), p.m_21223_(), "tornado hit its owner");
		host.tick(9);
		assertTrue(claw.m_213877_(), "claw outlived 10 ticks");
		assertFalse(tornado.m_213877_());
		host.tick(90);
		assertTrue(tornado.m_213877_(), "tornado outlived 100 ticks");
		p.getPersistentData().m_128473_("OWNER_UUID");
	}

	// A mini simple domain adopts the nearest player as owner and hits an intruder in its box (50, Slowness III, Blindness), not
	// the owner; after 80 ticks it is gone.
	@Test
	void miniSimpleDomainAdoptsNearestPlayerAndTrapsIntruders() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		p.m_21195_(MobEffects.f_19597_);
		MiniSimpleDomainEntity domain = spawn(JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get(), 0, 64, 0);
		InoShinjukuEntity intruder = dummy(0, 64, 0);
		host.tick(1);
		assertEquals(p.m_20149_(), domain.getPersistentData().m_128461_("OWNER_UUID"));
		assertEquals(50, intruder.m_21223_(), 0.01);
		assertEquals(2, intruder.m_21124_(MobEffects.f_19597_).m_19564_());
		assertTrue(intruder.m_21023_(MobEffects.f_19610_));
		assertFalse(p.m_21023_(MobEffects.f_19597_), "owner trapped");
		assertEquals(p.m_21233_(), p.m_21223_());
		host.tick(10);
		assertEquals(50, intruder.m_21223_(), 0.01, "hit again while still slowed");
		host.tick(69);
		assertTrue(domain.m_213877_(), "domain outlived 80 ticks");
	}

	// The protective flower adopts the nearest player, fires a ring of 8 cursed buds at an enemy, then waits 40 ticks;
	// the buds carry the owner's id and, after their wind-up, hit the enemy (4, Poison) and never the owner.
	@Test
	void protectiveFlowerFiresBudRingsThatSpareTheOwner() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		HanamifatahhhhflowerEntity flower = spawn(JujutsuhopeModEntities.HANAMIFATAHHHHFLOWER.get(), 0, 64, 3);
		InoShinjukuEntity enemy = dummy(0, 64, 8);
		host.tick(1);
		assertEquals(p.m_20149_(), flower.getPersistentData().m_128461_("OWNER_UUID"));
		List<CursedbudEntity> buds = around(CursedbudEntity.class, flower, 3);
		assertEquals(8, buds.size());
		for (CursedbudEntity bud : buds)
			assertEquals(p.m_20149_(), bud.getPersistentData().m_128461_("OwnerUUID"));
		assertEquals(40, flower.getPersistentData().m_128451_("CursedBudCooldown"));
		host.tick(40);
		assertTrue(enemy.m_21223_() < 100 && enemy.m_21023_(MobEffects.f_19614_), "buds did not hit the enemy");
		assertEquals(p.m_21233_(), p.m_21223_(), "buds hit the owner");
		assertTrue(around(CursedbudEntity.class, flower, 3).isEmpty(), "flower fired again within 40 ticks");
		host.tick(1);
		assertEquals(8, around(CursedbudEntity.class, flower, 3).size(), "no second ring on the 42nd tick");
	}

	// Pepsi, right-clicked by the player, is tamed, floats to its owner's shoulder and cannot be hurt.
	@Test
	void pepsiTamedByRightClickFloatsAtItsOwnersShoulder() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		PepsiEntity pepsi = spawn(JujutsuhopeModEntities.PEPSI.get(), 30, 64, 0);
		assertTrue(host.rightClickEntity(p, pepsi));
		assertTrue(pepsi.m_21824_());
		assertEquals(p.m_20148_(), pepsi.m_21805_());
		host.tick(1);
		// owner at yaw 0: 0.65 to the right (-x), 0.15 back (+z), 1.45 up
		assertEquals(-0.65, pepsi.m_20185_(), 1e-6);
		assertEquals(65.45, pepsi.m_20186_(), 1e-6);
		assertEquals(0.15, pepsi.m_20189_(), 1e-6);
		float health = pepsi.m_21223_();
		assertFalse(pepsi.m_6469_(host.level().m_269111_().m_269075_(p), 5));
		assertEquals(health, pepsi.m_21223_());
	}

	// Rika summoned for the player flies at what hurt its owner, picks skill 1504 at mid range on its 11th tick, and its death
	// puts a 1600-tick cooldown on the owner.
	@Test
	void rikaHuntsHerOwnersAttackerAndLeavesACooldownWhenKilled() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		InoShinjukuEntity enemy = dummy(10, 64, 0);
		p.m_6469_(host.level().m_269111_().m_269333_(enemy), 1);
		Rika3Entity rika = spawn(JujutsuhopeModEntities.RIKA_3.get(), 0, 64, 0);
		// as HalfrikaCtProcedure summons her
		rika.m_21816_(p.m_20148_());
		rika.m_7105_(true);
		rika.getPersistentData().m_128362_("OWNER_UUID", p.m_20148_());
		host.tick(1);
		assertEquals(enemy, rika.m_5448_());
		assertEquals(9, rika.m_21124_(MobEffects.f_19600_).m_19564_());
		assertTrue(rika.m_20184_().f_82479_ > 0, "Rika does not fly at the enemy");
		host.tick(10);
		assertEquals(1504, rika.getPersistentData().m_128459_("skill"));
		assertTrue(rika.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		assertTrue(rika.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME_COMBAT.get()));
		rika.m_6074_();
		MobEffectInstance cd = p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
		assertNotNull(cd, "owner got no cooldown");
		assertEquals(1600, cd.m_19557_());
		assertEquals(1, cd.m_19564_());
	}

	// The Okkotsu execution NPC arms itself with Yuta's sword and tags itself a sorcerer; below 30 % health it summons one
	// tamed Rika of its own, once.
	@Test
	void okkotsuExecutionArmsItselfAndSummonsRikaOnceWhenLow() {
		Host host = Host.get();
		freshPlayer();
		OkkotsuexecutionEntity yuta = spawn(JujutsuhopeModEntities.OKKOTSUEXECUTION.get(), 40, 64, 40);
		host.tick(1);
		assertEquals(JujutsucraftModItems.SWORD_OKKOTSU_YUTA.get(), yuta.m_21205_().m_41720_());
		assertTrue(yuta.getPersistentData().m_128471_("JujutsuSorcerer"));
		assertTrue(around(Rika3Entity.class, yuta, 8).isEmpty(), "Rika summoned at full health");
		yuta.m_21153_(yuta.m_21233_() * 0.2F);
		host.tick(1);
		List<Rika3Entity> rikas = around(Rika3Entity.class, yuta, 8);
		assertEquals(1, rikas.size());
		assertEquals(yuta.m_20148_(), rikas.get(0).m_21805_());
		assertTrue(rikas.get(0).m_21824_());
		host.tick(5);
		assertEquals(1, around(Rika3Entity.class, yuta, 8).size(), "Rika summoned twice");
	}

	// The Rika that Okkotsu summons (tamed to him by UniversalTameProcedure right after) still knows him as her
	// owner, so she goes for whoever hurt him.
	@Test
	void summonedRikaDefendsTheOkkotsuWhoSummonedHer() {
		Host host = Host.get();
		freshPlayer();
		OkkotsuexecutionEntity yuta = spawn(JujutsuhopeModEntities.OKKOTSUEXECUTION.get(), 40, 64, 40);
		InoShinjukuEntity enemy = dummy(50, 64, 40);
		yuta.m_21153_(yuta.m_21233_() * 0.2F);
		host.tick(1);
		Rika3Entity rika = around(Rika3Entity.class, yuta, 8).get(0);
		yuta.m_6469_(host.level().m_269111_().m_269333_(enemy), 0.5F);
		host.tick(1);
		assertEquals(enemy, rika.m_5448_(), "Rika ignores her summoner's attacker");
	}

	// The summon animation set by the flower's first-spawn procedure reaches the animation controller's field on the next
	// tick and the synced value is reset, so it plays once.
	@Test
	void summonAnimationIsHandedToTheControllerOnce() {
		Host host = Host.get();
		freshPlayer();
		HanamifatahhhhflowerEntity flower = spawn(JujutsuhopeModEntities.HANAMIFATAHHHHFLOWER.get(), 20, 64, 20);
		assertEquals("animation.capybara.summon", flower.getSyncedAnimation());
		host.tick(1);
		assertEquals("animation.capybara.summon", flower.animationprocedure);
		assertEquals("undefined", flower.getSyncedAnimation());
	}

	// A spawn egg used on a block places its entity there; the client holds a renderer for every registered entity type.
	@Test
	void spawnEggPlacesItsEntityAndEveryTypeHasARenderer() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		ItemStack eggs = new ItemStack(JujutsuhopeModItems.SHADOWDOG_SPAWN_EGG.get(), 2);
		p.m_21008_(InteractionHand.MAIN_HAND, eggs);
		host.rightClickBlock(p, new BlockPos(3, 63, 0));
		assertEquals(1, around(ShadowdogEntity.class, p, 6).size(), "no shadow dog placed");
		assertEquals(1, eggs.m_41613_(), "egg not used up");
		Map<EntityType<?>, EntityRenderer<?>> renderers = host.callOnClient(() -> EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context(host.minecraft())));
		for (EntityType<?> type : BuiltInRegistries.f_256780_)
			if (BuiltInRegistries.f_256780_.m_7981_(type).m_135827_().equals("jujutsuhope"))
				assertNotNull(renderers.get(type), "no renderer for " + BuiltInRegistries.f_256780_.m_7981_(type));
	}

	// The player who kills Tsurigi Okkotsu gains 60 fame (its death procedure).
	@Test
	void killingTsurigiGivesTheKiller60Fame() {
		ServerPlayer p = freshPlayer();
		JujutsucraftModVariables.PlayerVariables vars = p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
		double fame = vars.PlayerFame;
		TsurigiokkotsuEntity tsurigi = spawn(JujutsuhopeModEntities.TSURIGIOKKOTSU.get(), 3, 64, 0);
		tsurigi.m_6469_(Host.get().level().m_269111_().m_269075_(p), 10000);
		assertEquals(fame + 60, vars.PlayerFame, 1e-9);
	}
}

// Other mixins into jujutsucraft: the base-mod stand-in procedures run as the game runs them (effect ticks of the host, or the
// base mod's own call where the stand-in has no caller), and the mod's mixins act on them.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.amp;
import static net.mcreator.jujutsuhope.EventHandlersTest.discard;
import static net.mcreator.jujutsuhope.EventHandlersTest.freshPlayer;
import static net.mcreator.jujutsuhope.EventHandlersTest.setRule;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.jujutsucraft.entity.GojoSatoruEntity;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.init.JujutsucraftModParticleTypes;
import net.mcreator.jujutsucraft.procedures.CanSeeSukunaSlashProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionBattleProcedure;
import net.mcreator.jujutsucraft.procedures.DomainExpansionCreateBarrierProcedure;
import net.mcreator.jujutsucraft.procedures.LogicSwordProcedure;
import net.mcreator.jujutsucraft.procedures.ParticleGeneratorProcedure;
import net.mcreator.jujutsucraft.procedures.PiercingBloodProcedure;
import net.mcreator.jujutsucraft.procedures.SixEyesOnEffectActiveTickProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.client.CameraType;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import standin.host.Host;

class OtherMixinsTest {
	// ---- helpers

	static Host host() {
		return Host.get();
	}

	/** A player joining the server as the host's own player did: placed by the player list, then PlayerLoggedInEvent. */
	static ServerPlayer joiningPlayer(String name, double x) {
		ServerPlayer p = new ServerPlayer(host().server(), host().level(), new GameProfile(UUID.randomUUID(), name));
		p.m_6034_(x, 64, 0);
		host().server().m_6846_().m_11261_(new Connection(PacketFlow.SERVERBOUND), p);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(p));
		return p;
	}

	static <T extends Entity> T spawn(Level level, EntityType<T> type, double x, double y, double z) {
		T e = type.m_20615_(level);
		e.m_6034_(x, y, z);
		level.m_7967_(e);
		return e;
	}

	/** A skill cast as jujutsucraft runs it: NBT skill, then one tick of the CURSED_TECHNIQUE effect. */
	static void cast(LivingEntity e, int skill) {
		e.getPersistentData().m_128347_("skill", skill);
		e.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 20, 0));
		host().tick(1);
		e.m_21195_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get());
		e.getPersistentData().m_128347_("skill", 0);
	}

	/** A server level of the host's server that keeps the particles sent through it (the host's level shows none). */
	static class WatchedLevel extends ServerLevel {
		final List<Object[]> sent = new ArrayList<>();

		WatchedLevel() {
			super(host().server(), Level.f_46430_);
		}

		@Override
		public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
			sent.add(new Object[] { particle, x, y, z, count });
			return 0;
		}

		List<Object[]> sent(Object particle) {
			return sent.stream().filter(s -> s[0] == particle).toList();
		}
	}

	// ---- one test per job

	// DomainExpansionNoBarrierShibuyaMixin (server) + DomainzoomtrueProcedure (client): a Shibuya caster's barrier skips the battle
	// procedure and starts CAM_1, and the local player with CAM_1 gets the 2.9 s third-person zoom.
	@Test
	void shibuyaDomainSkipsBattleAndZoomsTheCamera() throws Exception {
		ServerPlayer p = host().player();
		LocalPlayer client = host().clientPlayer();
		MobEffect cam = JujutsuhopeModMobEffects.CAM_1.get();
		int barriers = DomainExpansionCreateBarrierProcedure.runs, battles = DomainExpansionBattleProcedure.runs;
		CameraType before = host().callOnClient(() -> host().minecraft().f_91066_.m_92176_());
		try {
			hope(p).shibuya_domain = true;
			p.getPersistentData().m_128379_("PRESS_Z", true);
			cast(p, 160020); // the domain cast reaches DomainExpansionCreateBarrierProcedure
			assertEquals(barriers + 1, DomainExpansionCreateBarrierProcedure.runs, "the barrier was created");
			assertEquals(battles, DomainExpansionBattleProcedure.runs, "no barrier battle for the Shibuya domain");
			assertEquals(1, amp(p, cam), "CAM_1 amplifier 1 on the caster");
			// the client learned CAM_1 from the server and its player tick started the zoom
			assertTrue(client.getPersistentData().m_128471_("shibuyaZoomRunning"));
			assertEquals(CameraType.THIRD_PERSON_FRONT, host().callOnClient(() -> host().minecraft().f_91066_.m_92176_()));
			Thread.sleep(900);
			assertEquals(70 * 0.3, host().renderFrame().fov(), 0.01, "held at x0.3 zoom");
			Thread.sleep(2200);
			assertEquals(70, host().renderFrame().fov(), 0.01, "zoom over after 2.9 s");
			assertEquals(before, host().callOnClient(() -> host().minecraft().f_91066_.m_92176_()), "camera restored");
			assertFalse(client.getPersistentData().m_128471_("shibuyaZoomRunning"));
		} finally {
			hope(p).shibuya_domain = false;
			for (String key : new String[] { "PRESS_Z", "skill_domain", "StartDomainAttack" })
				p.getPersistentData().m_128473_(key);
			p.m_21195_(cam);
			p.m_21195_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
		}
	}

	// PiercingBloodMixin: Yuka's elephant (1500, skill 150005) shoots Megumi's water; Ino (40, skill 4009) shoots liquid metal.
	@Test
	void piercingBloodReadsYukaAsMegumiAndInoAsLiquidMetal() {
		ServerPlayer p = freshPlayer("blood", 21000);
		try {
			jjc(p).PlayerCurseTechnique = 1500;
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.MAX_ELEPHANT.get(), 100, 0));
			int runs = PiercingBloodProcedure.runs;
			cast(p, 150005);
			assertEquals(runs + 1, PiercingBloodProcedure.runs);
			assertSame(JujutsucraftModParticleTypes.PARTICLE_WATER.get(), PiercingBloodProcedure.lastParticle);
			assertEquals("jujutsucraft:particle_water", ParticleGeneratorProcedure.lastParticle);

			p.m_21195_(JujutsuhopeModMobEffects.MAX_ELEPHANT.get());
			jjc(p).PlayerCurseTechnique = 40;
			cast(p, 4009);
			assertEquals(runs + 2, PiercingBloodProcedure.runs);
			assertSame(JujutsucraftModParticleTypes.PARTICLE_LIQUID_METAL.get(), PiercingBloodProcedure.lastParticle);
			assertEquals("jujutsucraft:particle_liquid_metal", ParticleGeneratorProcedure.lastParticle);
		} finally {
			discard(p);
		}
	}

	// CanSeeSukunaSlashMixin + SyncDismantleGameruleProcedureProcedure (PlayerLoggedInEvent): with jujutsuhopeCanseeDismantle on, a
	// player who joins gets PlayerCanSeeDismantle and the slashes it casts are visible.
	@Test
	void dismantleRuleMakesAJoiningPlayersSlashesVisible() {
		ServerPlayer p = null;
		setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, true);
		try {
			p = joiningPlayer("sukuna", 22000);
			assertTrue(hope(p).PlayerCanSeeDismantle);
			assertTrue(CanSeeSukunaSlashProcedure.execute(host().level(), null, p));
		} finally {
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, false);
			host().tick(1);
			discard(p);
		}
	}

	// PhantomSwordMixin: Jaw Strike (Yuka with the dogs, skill 150005) makes jujutsucraft treat the user as holding a sword.
	@Test
	void jawStrikeMakesTheUserASwordFighter() {
		ServerPlayer p = freshPlayer("jaw", 23000);
		try {
			jjc(p).PlayerCurseTechnique = 1500;
			jjc(p).PlayerCursePower = 200;
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.DOGS.get(), 100, 0));
			assertFalse(LogicSwordProcedure.execute(p), "no sword before");
			cast(p, 150005);
			assertTrue(p.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get()));
			assertTrue(LogicSwordProcedure.execute(p));
		} finally {
			discard(p);
		}
	}

	// SixEyesCustomEntitiesMixin: a Six Eyes user no longer lists Rika / Okkotsu among what it sees and instead marks each with two
	// red cursed-energy particles.
	@Test
	void sixEyesSeeRikaAndOkkotsuAsCursedEnergy() {
		WatchedLevel level = new WatchedLevel();
		GojoSatoruEntity gojo = new GojoSatoruEntity(null, level);
		gojo.m_6034_(0, 64, 0);
		level.m_7967_(gojo);
		Entity rika = spawn(level, JujutsuhopeModEntities.RIKA_3.get(), 5, 64, 0);
		Entity okkotsu = spawn(level, JujutsuhopeModEntities.OKKOTSUEXECUTION.get(), 0, 64, 6);
		Entity other = spawn(level, JujutsuhopeModEntities.INO_SHINJUKU.get(), -4, 64, 0);
		gojo.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), 100, 0));
		level.tickEntities();
		List<Entity> seen = SixEyesOnEffectActiveTickProcedure.lastSeen;
		assertTrue(seen.contains(other), "other entities still seen: " + seen);
		assertFalse(seen.contains(rika) || seen.contains(okkotsu), "Rika/Okkotsu hidden from the list: " + seen);
		List<Object[]> red = level.sent(JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_RED.get());
		assertEquals(2, red.size(), "one burst on each");
		for (Object[] s : red) {
			assertEquals(2, s[4]);
			Entity on = (double) s[1] == rika.m_20185_() ? rika : okkotsu;
			assertEquals(on.m_20189_(), (double) s[3], 1e-9);
			assertEquals(on.m_20186_() + on.m_20206_() * 0.5, (double) s[2], 1e-9);
		}
	}

	// ---- rules the jobs rest on

	// Only a Shibuya caster skips the battle; CAM_1 also needs PRESS_Z.
	@Test
	void barrierBattleSkippedOnlyForShibuyaAndCameraOnlyWhileZHeld() {
		ServerPlayer p = freshPlayer("domain", 24000);
		MobEffect cam = JujutsuhopeModMobEffects.CAM_1.get();
		try {
			p.getPersistentData().m_128379_("PRESS_Z", true);
			int battles = DomainExpansionBattleProcedure.runs;
			cast(p, 160020);
			assertEquals(battles + 1, DomainExpansionBattleProcedure.runs, "an ordinary domain keeps its battle");
			assertFalse(p.m_21023_(cam));

			hope(p).shibuya_domain = true;
			p.getPersistentData().m_128379_("PRESS_Z", false);
			cast(p, 160020);
			assertEquals(battles + 1, DomainExpansionBattleProcedure.runs, "Shibuya skips it even without Z");
			assertFalse(p.m_21023_(cam), "no camera without Z held");
		} finally {
			discard(p);
		}
	}

	// The swaps belong to the caster only: after Ino's cast a technique-1 caster shoots blood again; a Yuka second technique
	// (SecondTechnique, PlayerCurseTechnique2 1500) is read as Megumi too.
	@Test
	void piercingBloodSwapsOnlyForItsOwnCaster() {
		ServerPlayer ino = freshPlayer("ino", 25000);
		ServerPlayer other = freshPlayer("other", 25010);
		try {
			jjc(ino).PlayerCurseTechnique = 40;
			cast(ino, 4009);
			assertEquals("jujutsucraft:particle_liquid_metal", ParticleGeneratorProcedure.lastParticle);
			jjc(other).PlayerCurseTechnique = 1;
			cast(other, 4009);
			assertSame(JujutsucraftModParticleTypes.PARTICLE_BLOOD_RED.get(), PiercingBloodProcedure.lastParticle);
			assertEquals("jujutsucraft:particle_blood_red", ParticleGeneratorProcedure.lastParticle);

			jjc(other).SecondTechnique = true;
			jjc(other).PlayerCurseTechnique2 = 1500;
			other.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.MAX_ELEPHANT.get(), 100, 0));
			cast(other, 150005);
			assertSame(JujutsucraftModParticleTypes.PARTICLE_WATER.get(), PiercingBloodProcedure.lastParticle);
		} finally {
			discard(ino, other);
		}
	}

	// The override only ever forces true: no flag, no source, or a source without the variables leave jujutsucraft's answer; a
	// rule change reaches players already online on the next tick (turning it off again: RegistriesTest).
	@Test
	void slashVisibilityFollowsTheRuleAndNeverForcesFalse() {
		ServerPlayer p = freshPlayer("slasher", 26000);
		Entity mob = spawn(host().level(), JujutsuhopeModEntities.INO_SHINJUKU.get(), 26005, 64, 0);
		try {
			host().tick(1);
			assertFalse(hope(p).PlayerCanSeeDismantle, "rule off by default");
			assertFalse(CanSeeSukunaSlashProcedure.execute(host().level(), null, p));
			assertFalse(CanSeeSukunaSlashProcedure.execute(host().level(), null, null));
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, true);
			host().tick(1);
			assertTrue(CanSeeSukunaSlashProcedure.execute(host().level(), mob, p), "online player synced on the next tick");
			assertFalse(CanSeeSukunaSlashProcedure.execute(host().level(), p, mob), "a mob source has no such variable");
		} finally {
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, false);
			host().tick(1);
			discard(p, mob);
		}
	}

	// The sword lasts as long as Jaw Strike (100 ticks); without it jujutsucraft decides.
	@Test
	void phantomSwordEndsWithJawStrike() {
		ServerPlayer p = freshPlayer("jaw2", 27000);
		try {
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.JAW_STRIKE.get(), 100, 0, false, false));
			assertTrue(LogicSwordProcedure.execute(p));
			host().tick(101);
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get()));
			assertFalse(LogicSwordProcedure.execute(p));
			assertFalse(LogicSwordProcedure.execute(null));
		} finally {
			discard(p);
		}
	}

	// A blindfolded viewer (forge:blindfold helmet) shows no aura, though Rika stays out of its list.
	@Test
	void blindfoldedSixEyesShowNoAura() {
		WatchedLevel level = new WatchedLevel();
		GojoSatoruEntity gojo = new GojoSatoruEntity(null, level);
		gojo.m_6034_(0, 64, 0);
		level.m_7967_(gojo);
		Entity rika = spawn(level, JujutsuhopeModEntities.RIKA_3.get(), 5, 64, 0);
		gojo.m_8061_(EquipmentSlot.HEAD, new ItemStack(JujutsuhopeModItems.BLINDFOLDALONE_HELMET.get()));
		gojo.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.SIX_EYES.get(), 100, 0));
		level.tickEntities();
		assertNotNull(SixEyesOnEffectActiveTickProcedure.lastSeen);
		assertFalse(SixEyesOnEffectActiveTickProcedure.lastSeen.contains(rika));
		assertTrue(level.sent(JujutsucraftModParticleTypes.PARTICLE_CURSE_POWER_RED.get()).isEmpty());
	}
}

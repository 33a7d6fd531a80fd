// Mob effects: the registered effect is given to the host's server player and the host is ticked, so the effect's
// start, tick and expiry procedures run as the game runs them; their results are read from the player.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import standin.host.Host;

class MobEffectsTest {
	/** The host's player at full health with none of the effects these tests give or read (removed quietly, no expiry hooks). */
	private static ServerPlayer freshPlayer() {
		ServerPlayer p = Host.get().player();
		p.m_6021_(0, 64, 0);
		p.m_21153_(p.m_21233_());
		p.f_19802_ = 0;
		for (MobEffect e : new MobEffect[] {MobEffects.f_19596_, MobEffects.f_19603_, MobEffects.f_19597_, MobEffects.f_19613_, MobEffects.f_19612_,
				MobEffects.f_19610_, MobEffects.f_19599_, MobEffects.f_19600_, JujutsucraftModMobEffects.COOLDOWN_TIME.get(), JujutsucraftModMobEffects.ZONE.get(),
				JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), JujutsuhopeModMobEffects.OVERTIME.get(), JujutsuhopeModMobEffects.VAPOUR.get(),
				JujutsuhopeModMobEffects.GEAR_2.get(), JujutsuhopeModMobEffects.DOMAINEXPANSIONSOUND.get(), JujutsuhopeModMobEffects.ADAPTATION.get(),
				JujutsuhopeModMobEffects.RCTCUT.get(), JujutsuhopeModMobEffects.SHADOW_HIDING.get()})
			p.m_6234_(e);
		p.m_21051_(Attributes.f_22281_).m_22100_(1);
		return p;
	}

	private static double attack(ServerPlayer p) {
		return p.m_21051_(Attributes.f_22281_).m_22135_();
	}

	// Overtime keeps ZONE up, sets attack 17 and raises max cursed energy by a third once; when it runs out the boost is undone
	// and attack drops to 2, so each overtime boosts again and three in a row leave max cursed energy where it began.
	@Test
	void overtimeBoostsWhileActiveAndUndoesItWhenItEnds() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		jjc(p).PlayerCursePowerMAX = 300;
		p.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).IsOvertimeBoostActive = false;
		for (int use = 1; use <= 3; use++) {
			p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.OVERTIME.get(), 30, 0));
			host.tick(1);
			assertTrue(p.m_21023_(JujutsucraftModMobEffects.ZONE.get()), "no ZONE");
			assertEquals(17, attack(p), 1e-9);
			assertEquals(399.99, jjc(p).PlayerCursePowerMAX, 1e-6, "boost of use " + use);
			host.tick(10);
			assertEquals(399.99, jjc(p).PlayerCursePowerMAX, 1e-6, "boost compounded");
			host.tick(19);
			assertFalse(p.m_21023_(JujutsuhopeModMobEffects.OVERTIME.get()));
			assertEquals(300, jjc(p).PlayerCursePowerMAX, 1e-6, "after use " + use);
			assertEquals(2, attack(p), 1e-9);
		}
	}

	// Vapour on a player below level 15 gives Speed IV and Jump III; when it ends, Slowness, Weakness, Hunger, Blindness and a
	// 300-tick cooldown follow.
	@Test
	void vapourSpeedsUpThenLeavesPenaltiesAndCooldown() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		jjc(p).PlayerLevel = 0;
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.VAPOUR.get(), 5, 0));
		host.tick(1);
		assertEquals(3, p.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(2, p.m_21124_(MobEffects.f_19603_).m_19564_());
		assertFalse(p.m_21023_(MobEffects.f_19597_));
		host.tick(4);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()));
		assertEquals(2, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals(2, p.m_21124_(MobEffects.f_19613_).m_19564_());
		assertEquals(1, p.m_21124_(MobEffects.f_19612_).m_19564_());
		assertTrue(p.m_21023_(MobEffects.f_19610_));
		assertEquals(300, p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_());
	}

	// At level 15 Vapour gives Speed VIII / Jump V; Gear 2 ending adds Mining Fatigue and a 500-tick cooldown; under the
	// domainexpansionsound marker neither Vapour nor Gear 2 leaves any penalty.
	@Test
	void haibaraBuffsScaleWithLevelAndSpareThePenaltyUnderTheDomainMarker() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		jjc(p).PlayerLevel = 15;
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.GEAR_2.get(), 3, 0));
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.VAPOUR.get(), 3, 0));
		host.tick(1);
		assertEquals(7, p.m_21124_(MobEffects.f_19596_).m_19564_());
		assertEquals(4, p.m_21124_(MobEffects.f_19603_).m_19564_());
		host.tick(2);
		assertEquals(4, p.m_21124_(MobEffects.f_19597_).m_19564_(), "Gear 2 slowness");
		assertEquals(2, p.m_21124_(MobEffects.f_19599_).m_19564_());
		assertEquals(500, p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_());

		p = freshPlayer();
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.DOMAINEXPANSIONSOUND.get(), 100, 0));
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.GEAR_2.get(), 3, 0));
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.VAPOUR.get(), 3, 0));
		host.tick(3);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()) || p.m_21023_(JujutsuhopeModMobEffects.GEAR_2.get()));
		assertFalse(p.m_21023_(MobEffects.f_19597_) || p.m_21023_(MobEffects.f_19613_) || p.m_21023_(MobEffects.f_19599_), "penalty under the marker");
		assertNull(p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()), "cooldown under the marker");
	}

	// Adaptation sets attack to 21 from its start and back to 1 when it ends; Rctcut hurts nobody without reverse cursed
	// technique, then strips it as soon as it appears and hurts 15; Shadow hiding drags its bearer down.
	@Test
	void adaptationRctcutAndShadowHidingDoWhatTheirProceduresSay() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.ADAPTATION.get(), 3, 0));
		assertEquals(21, attack(p), 1e-9);
		host.tick(3);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.ADAPTATION.get()));
		assertEquals(1, attack(p), 1e-9);

		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.RCTCUT.get(), 5, 0));
		host.tick(1);
		assertEquals(p.m_21233_(), p.m_21223_(), "hurt without RCT");
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get(), 200, 0));
		host.tick(1);
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.REVERSE_CURSED_TECHNIQUE.get()), "RCT not stripped");
		assertEquals(p.m_21233_() - 15, p.m_21223_(), 1e-4);

		p.m_20334_(0.3, 0, 0.3);
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SHADOW_HIDING.get(), 5, 0));
		host.tick(1);
		assertEquals(0, p.m_20184_().f_82479_, 1e-9);
		assertEquals(-1, p.m_20184_().f_82480_, 1e-9);
	}

	// The particle effects (blood, crimson biding, particules, particules_2) tick their procedures on a player without fault
	// and run their course.
	@Test
	void particleEffectsTickAndRunOut() {
		Host host = Host.get();
		ServerPlayer p = freshPlayer();
		MobEffect[] effects = {JujutsuhopeModMobEffects.BLOOD.get(), JujutsuhopeModMobEffects.CRIMSON_BIDING_EFFECT.get(), JujutsuhopeModMobEffects.PARTICULES.get(),
				JujutsuhopeModMobEffects.PARTICULES_2.get()};
		for (MobEffect e : effects)
			p.m_7292_(new MobEffectInstance(e, 3, 0));
		host.tick(1);
		for (MobEffect e : effects)
			assertNotNull(p.m_21124_(e), e + " gone early");
		host.tick(2);
		for (MobEffect e : effects)
			assertFalse(p.m_21023_(e), e + " did not run out");
		assertEquals(p.m_21233_(), p.m_21223_());
	}
}

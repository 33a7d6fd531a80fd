// Technique sets, part 1: the base mod's technique-change key cycles through the add-on's slots (KeyChangeTechniqueMixin
// and the key changers), and a skill started the way the base mod starts it (NBT "skill" = technique*100+slot, its CURSED_TECHNIQUE
// effect ticking CursedTechniqueOnPotionActiveTickProcedure) is dispatched by CursedTechniquePMixin. Also the rules they rest on.
package net.mcreator.jujutsuhope;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModKeyMappings;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueGojoProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsucraft.procedures.KeyChangeTechniqueOnKeyPressedProcedure;
import net.mcreator.jujutsuhope.entity.DogprojectileEntity;
import net.mcreator.jujutsuhope.entity.MiniblueshopeEntity;
import net.mcreator.jujutsuhope.entity.ShadowdogEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.player.Player;
import standin.host.Host;

class TechniquesTest {
	// ---- helpers (also used by TechniqueSetsTest)

	/** A fresh server player (respawned: no effects, advancements kept; the carried-over variables the tests read reset) with the given technique, selected slot and curse power; other entities are cleared. */
	static ServerPlayer fresh(double technique, double selected, double power) {
		Host h = Host.get();
		for (Entity e : h.level().getAllEntities())
			if (!(e instanceof Player))
				e.m_146870_();
		ServerPlayer p = h.killAndRespawn(h.player());
		p.m_20260_(false);
		JujutsucraftModVariables.PlayerVariables v = jjc(p);
		v.readNBT(new JujutsucraftModVariables.PlayerVariables().writeNBT());
		v.PlayerCurseTechnique = technique;
		v.PlayerSelectCurseTechnique = selected;
		v.PlayerCursePower = power;
		v.syncPlayerVariables(p);
		hope(p).readNBT(new JujutsuhopeModVariables.PlayerVariables().writeNBT());
		return p;
	}

	static JujutsucraftModVariables.PlayerVariables jjc(Player p) {
		return p.getCapability(JujutsucraftModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static JujutsuhopeModVariables.PlayerVariables hope(Player p) {
		return p.getCapability(JujutsuhopeModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** The base mod's technique-change key, pressed on the client. */
	static void pressChangeKey() {
		Host.get().pressKey(JujutsucraftModKeyMappings.KEY_CHANGE_TECHNIQUE);
	}

	/** Starts a skill as the base mod does (skill NBT + CURSED_TECHNIQUE) and ticks the host while the effect lasts. */
	static void cast(ServerPlayer p, int skill, int ticks) {
		p.getPersistentData().m_128347_("skill", skill);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), ticks, 0, false, false));
		Host.get().tick(ticks);
	}

	static void grant(ServerPlayer p, String id) {
		Advancement adv = p.f_8924_.m_129889_().m_136041_(new ResourceLocation(id));
		for (String c : p.m_8960_().m_135996_(adv).m_8219_())
			p.m_8960_().m_135988_(adv, c);
		assertTrue(p.m_8960_().m_135996_(adv).m_8193_(), id);
	}

	static void give(LivingEntity e, MobEffect effect) {
		e.m_7292_(new MobEffectInstance(effect, 1000, 0, false, false));
	}

	static <T extends Entity> List<T> owned(ServerPlayer p, Class<T> type) {
		return p.m_9236_().m_6443_(type, p.m_20191_().m_82400_(30), e -> p.m_20149_().equals(e.getPersistentData().m_128461_("OWNER_UUID")));
	}

	static void assertSelected(ServerPlayer p, double slot, String name) {
		assertEquals(slot, jjc(p).PlayerSelectCurseTechnique, "selected slot");
		assertEquals(name, jjc(p).PlayerSelectCurseTechniqueName, "slot name");
	}

	// ---- one test per job

	// A changer claims the press (sneaking steps back: 8 -> 7 "Reversal Red"), commits the slot and the base procedure is skipped
	@Test
	void changeKeyIsTakenByTheModsChanger() {
		ServerPlayer p = fresh(2, 8, 0);
		p.m_20260_(true);
		int base = KeyChangeTechniqueOnKeyPressedProcedure.runs;
		pressChangeKey();
		assertSelected(p, 7, "Reversal Red");
		assertEquals(500, jjc(p).PlayerSelectCurseTechniqueCost);
		assertEquals(base, KeyChangeTechniqueOnKeyPressedProcedure.runs, "base change procedure ran");
		assertEquals("Reversal Red", jjc(Host.get().clientPlayer()).PlayerSelectCurseTechniqueName, "client not synced");
	}

	// Megumi with True_Shadow: slot 5 "Shadow dog", skill 605 summons 4 shadow dogs claimed by the caster
	@Test
	void megumiShadowDogs() {
		ServerPlayer p = fresh(6, 4, 300);
		hope(p).True_Shadow = true;
		pressChangeKey();
		assertSelected(p, 5, "Shadow dog");
		cast(p, 605, 1);
		assertEquals(4, owned(p, ShadowdogEntity.class).size());
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	// Gojo with divided_blues: slot 10 "Divided Blue", skill 210 charges while Z is held and on release spawns mini blues
	@Test
	void gojoDividedBlue() {
		ServerPlayer p = fresh(2, 9, 600);
		grant(p, "jujutsuhope:divided_blues");
		pressChangeKey();
		assertSelected(p, 10, "Divided Blue");
		p.getPersistentData().m_128379_("PRESS_Z", true);
		cast(p, 210, 2);
		// each tick charges twice: the add-on's own case for 210, then the Gojo mixin once the base tick hands it on
		assertEquals(20, p.getPersistentData().m_128459_("charge"));
		jjc(p).PlayerSelectCurseTechnique = 11;
		cast(p, 210, 1);
		assertEquals(210, p.getPersistentData().m_128459_("skill"), "a running Divided Blue turned into Blue Teleportation");
		p.getPersistentData().m_128379_("PRESS_Z", false);
		cast(p, 210, 1);
		assertEquals(2, owned(p, MiniblueshopeEntity.class).size());
		assertEquals(0, p.getPersistentData().m_128459_("charge"));
	}

	// Yuka (1500) in dogs mode: slot 5 "Jaw Strike", skill 150005 gives JAW_STRIKE
	@Test
	void yukaDogsJawStrike() {
		ServerPlayer p = fresh(1500, 4, 300);
		give(p, JujutsuhopeModMobEffects.DOGS.get());
		pressChangeKey();
		assertSelected(p, 5, "Jaw Strike");
		cast(p, 150005, 1);
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get()));
	}

	// Yuka in dogs mode releases a charged Energy Incision (150008): three dog projectiles, claimed by the caster, that attack in
	// melee; a caster without the curse power releases nothing
	@Test
	void yukaDogsEnergyIncision() {
		ServerPlayer p = fresh(1500, 8, 0);
		give(p, JujutsuhopeModMobEffects.DOGS.get());
		p.getPersistentData().m_128347_("charge", 600);
		cast(p, 150008, 1);
		assertEquals(0, owned(p, DogprojectileEntity.class).size(), "released without curse power");
		jjc(p).PlayerCursePower = 300;
		cast(p, 150008, 1);
		List<DogprojectileEntity> dogs = owned(p, DogprojectileEntity.class);
		assertEquals(3, dogs.size());
		for (DogprojectileEntity dog : dogs)
			assertTrue(dog.f_21345_.goals.keySet().stream().anyMatch(g -> g instanceof MeleeAttackGoal), "no melee attack goal");
	}

	// Agito (1400) with serpentpoison: slot 8 "Serpent Poison", skill 140008 poisons the entities around
	@Test
	void agitoSerpentPoison() {
		ServerPlayer p = fresh(1400, 7, 300);
		grant(p, "jujutsuhope:serpentpoison");
		grant(p, "jujutsuhope:thetotalityshikigami");
		pressChangeKey();
		assertSelected(p, 8, "Serpent Poison");
		Mob target = new Mob((EntityType<? extends Mob>) null, p.m_9236_()) {
		};
		target.m_6034_(p.m_20185_() + 1, p.m_20186_(), p.m_20189_());
		p.m_9236_().m_7967_(target);
		cast(p, 140008, 1);
		assertTrue(target.m_21023_(MobEffects.f_19614_), "target not poisoned");
		assertEquals(20, target.m_21124_(MobEffects.f_19614_).m_19564_());
		assertFalse(p.m_21023_(MobEffects.f_19614_), "caster poisoned");
		target.m_146870_();
	}

	// Haibara (1600) in vapour: slot 11 "Cancel Effect", skill 160011 weakens the user and 10 ticks later removes vapour
	@Test
	void haibaraCancelEffect() {
		ServerPlayer p = fresh(1600, 10, 300);
		give(p, JujutsuhopeModMobEffects.VAPOUR.get());
		pressChangeKey();
		assertSelected(p, 11, "Cancel Effect");
		cast(p, 160011, 1);
		assertTrue(p.m_21023_(MobEffects.f_19613_));
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()));
		Host.get().tick(10);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()));
	}

	// Haibara (1600) in vapour casts Gear 2 (160010): Gear 2 takes Vapour's place without Vapour's penalties
	@Test
	void haibaraGear2ReplacesVapourWithoutItsPenalties() {
		ServerPlayer p = fresh(1600, 10, 300);
		give(p, JujutsuhopeModMobEffects.VAPOUR.get());
		cast(p, 160010, 1);
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.GEAR_2.get()));
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.VAPOUR.get()));
		assertFalse(p.m_21023_(MobEffects.f_19597_), "Vapour's slowness");
		assertFalse(p.m_21023_(MobEffects.f_19610_), "Vapour's blindness");
	}

	// Nanami (13) with bidingvow_1: slot 9 "Overtime", skill 1309 gives OVERTIME
	@Test
	void nanamiOvertime() {
		ServerPlayer p = fresh(13, 8, 300);
		grant(p, "jujutsuhope:bidingvow_1");
		// Overtime is after work: only in the second half of the day
		long time = p.m_9236_().m_8044_() % 24000;
		if (time < 12000)
			Host.get().tick((int) (12000 - time));
		pressChangeKey();
		assertSelected(p, 9, "Overtime");
		cast(p, 1309, 1);
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.OVERTIME.get()));
	}

	// Ryu (12) outside ZONE: slot 7 "This is so sweet!", skill 1207 gives ZONE for 6000 ticks
	@Test
	void ryuSoSweet() {
		ServerPlayer p = fresh(12, 6, 200);
		pressChangeKey();
		assertSelected(p, 7, "This is so sweet!");
		cast(p, 1207, 1);
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.ZONE.get()));
		assertTrue(p.m_21124_(JujutsucraftModMobEffects.ZONE.get()).m_19557_() > 5990, "ZONE too short");
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	// Kaori (41) with sorcerer_grade_3: slot 6 "Gravity Zone", skill 4106 (escape) lifts the user
	@Test
	void kaoriEscape() {
		ServerPlayer p = fresh(41, 5, 100);
		grant(p, "jujutsucraft:sorcerer_grade_3");
		pressChangeKey();
		assertSelected(p, 6, "Antigravity System: Gravity Zone");
		cast(p, 4106, 1);
		assertTrue(p.m_21023_(MobEffects.f_19620_));
	}

	// ---- rules

	// Presses no changer claims go to the base procedure (a technique without a changer; Megumi's slot 5 without True_Shadow)
	@Test
	void unclaimedPressesRunTheBaseProcedure() {
		ServerPlayer p = fresh(3, 5, 0);
		int base = KeyChangeTechniqueOnKeyPressedProcedure.runs;
		pressChangeKey();
		assertEquals(base + 1, KeyChangeTechniqueOnKeyPressedProcedure.runs);
		assertSelected(p, 6, "");
		p = fresh(6, 4, 0);
		pressChangeKey();
		assertEquals(base + 2, KeyChangeTechniqueOnKeyPressedProcedure.runs);
		assertSelected(p, 5, "");
	}

	// Skills the mod does not take run the base procedure (failed power gate, unknown id, 150005 without a shikigami mode)
	@Test
	void skillsTheModDoesNotTakeRunTheBaseProcedure() {
		ServerPlayer p = fresh(12, 7, 50);
		int base = CursedTechniqueOnPotionActiveTickProcedure.runs;
		cast(p, 1207, 1);
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.ZONE.get()), "So sweet fired without power");
		assertEquals(base + 1, CursedTechniqueOnPotionActiveTickProcedure.runs);
		jjc(p).PlayerCursePower = 600;
		cast(p, 1299, 1);
		assertEquals(base + 2, CursedTechniqueOnPotionActiveTickProcedure.runs);
		cast(p, 150005, 1);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get()));
		assertEquals(base + 3, CursedTechniqueOnPotionActiveTickProcedure.runs);
	}

	// 605 needs True_Shadow and power for the dogs; without them it is the base mod's, with Partial_Shadow it is Jaw Strike
	@Test
	void shadowDogGates() {
		ServerPlayer p = fresh(6, 5, 100);
		hope(p).True_Shadow = true;
		int base = CursedTechniqueOnPotionActiveTickProcedure.runs;
		cast(p, 605, 1);
		assertEquals(0, owned(p, ShadowdogEntity.class).size(), "dogs without power");
		assertEquals(base + 1, CursedTechniqueOnPotionActiveTickProcedure.runs);
		hope(p).True_Shadow = false;
		jjc(p).PlayerCursePower = 300;
		cast(p, 605, 1);
		assertEquals(0, owned(p, ShadowdogEntity.class).size(), "dogs without True_Shadow");
		assertEquals(base + 2, CursedTechniqueOnPotionActiveTickProcedure.runs);
		hope(p).Partial_Shadow = true;
		cast(p, 606, 1);
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.JAW_STRIKE.get()));
		assertEquals(base + 2, CursedTechniqueOnPotionActiveTickProcedure.runs);
	}

	// The base mod's Gojo procedure keeps 205 and hands the mod's selected slot over (slot 10 -> skill 210, Divided Blue charging).
	// Called as the base mod's technique tick calls it for Gojo (its stand-in tick only counts runs).
	@Test
	void gojoProcedureHandsSelectedSlotsOver() {
		ServerPlayer p = fresh(2, 10, 600);
		int base = CursedTechniqueGojoProcedure.runs;
		p.getPersistentData().m_128347_("skill", 205);
		CursedTechniqueGojoProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(base + 1, CursedTechniqueGojoProcedure.runs);
		assertEquals(205, p.getPersistentData().m_128459_("skill"));
		p.getPersistentData().m_128347_("skill", 206);
		p.getPersistentData().m_128379_("PRESS_Z", true);
		CursedTechniqueGojoProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(base + 1, CursedTechniqueGojoProcedure.runs);
		assertEquals(210, p.getPersistentData().m_128459_("skill"));
		assertEquals(5, p.getPersistentData().m_128459_("charge"));
	}
}

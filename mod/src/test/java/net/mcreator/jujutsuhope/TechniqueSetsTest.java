// Technique sets, part 2: as in TechniquesTest, the base mod's change key selects the add-on's slot and the skill started
// as the base mod starts it is dispatched by CursedTechniquePMixin (helpers in TechniquesTest).
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.TechniquesTest.assertSelected;
import static net.mcreator.jujutsuhope.TechniquesTest.cast;
import static net.mcreator.jujutsuhope.TechniquesTest.fresh;
import static net.mcreator.jujutsuhope.TechniquesTest.give;
import static net.mcreator.jujutsuhope.TechniquesTest.grant;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static net.mcreator.jujutsuhope.TechniquesTest.owned;
import static net.mcreator.jujutsuhope.TechniquesTest.pressChangeKey;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueOnPotionActiveTickProcedure;
import net.mcreator.jujutsuhope.entity.HanamifatahhhhflowerEntity;
import net.mcreator.jujutsuhope.entity.InoShinjukuEntity;
import net.mcreator.jujutsuhope.entity.MiniSimpleDomainEntity;
import net.mcreator.jujutsuhope.entity.UraumemoonmobEntity;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;

class TechniqueSetsTest {
	// Naoya (19): slot 4 "Speed Attack", skill 1904 is taken by the mod (base procedure skipped)
	@Test
	void naoyaSpeedAttack() {
		ServerPlayer p = fresh(19, 3, 100);
		pressChangeKey();
		assertSelected(p, 4, "Speed Attack");
		int base = CursedTechniqueOnPotionActiveTickProcedure.runs;
		cast(p, 1904, 1);
		assertEquals(base, CursedTechniqueOnPotionActiveTickProcedure.runs, "base technique procedure ran");
	}

	// Choso (10) with crimson_biding: slot 10 "Crimson Biding", skill 1010 gives CRIMSON_BIDING_EFFECT
	@Test
	void chosoCrimsonBiding() {
		ServerPlayer p = fresh(10, 9, 300);
		grant(p, "jujutsuhope:crimson_biding");
		pressChangeKey();
		assertSelected(p, 10, "Crimson Biding");
		cast(p, 1010, 1);
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.CRIMSON_BIDING_EFFECT.get()));
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	// Ino (40; Ino_Cancel is on by default): slot 10 "Cancel Effect", skill 4010 removes Reiki and weakens the user
	@Test
	void inoCancelEffect() {
		ServerPlayer p = fresh(40, 9, 300);
		give(p, JujutsucraftModMobEffects.EFFECT_REIKI.get());
		pressChangeKey();
		assertSelected(p, 10, "Cancel Effect");
		cast(p, 4010, 1);
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.EFFECT_REIKI.get()));
		assertTrue(p.m_21023_(MobEffects.f_19613_));
	}

	// Uraume (24) with sorcerer_grade_special: slot 10 "Maximum: Ice Age", skill 2410 raises an ice moon owned by the caster
	@Test
	void uraumeIceAge() {
		ServerPlayer p = fresh(24, 9, 600);
		grant(p, "jujutsucraft:sorcerer_grade_special");
		pressChangeKey();
		assertSelected(p, 10, "Maximum: Ice Age");
		cast(p, 2410, 1);
		List<UraumemoonmobEntity> moons = p.m_9236_().m_6443_(UraumemoonmobEntity.class, p.m_20191_().m_82400_(30), e -> p.m_20149_().equals(e.getPersistentData().m_128461_("OwnerUUID")));
		assertEquals(1, moons.size());
	}

	// Sukuna (1): slot 8 "Move...", skill 108 starts the move (slowness, speech bubble)
	@Test
	void sukunaMove() {
		ServerPlayer p = fresh(1, 7, 300);
		pressChangeKey();
		assertSelected(p, 8, "Move...");
		cast(p, 108, 1);
		assertEquals(1, p.getPersistentData().m_128459_("charge"));
		assertEquals(3, p.m_21124_(MobEffects.f_19597_).m_19564_());
		assertEquals("You gonna scram or not bum ?", hope(p).bubble_text);
	}

	// Yuki (9): slot 7 "Earthquake", skill 907 charges while Z is held (first chant at 200) and on release strikes a mob that is
	// not the caster's and cools down
	@Test
	void yukiEarthquake() {
		ServerPlayer p = fresh(9, 6, 500);
		p.getPersistentData().m_128379_("JujutsuSorcerer", true);
		InoShinjukuEntity mob = EventHandlersTest.spawn(JujutsuhopeModEntities.INO_SHINJUKU.get(), p.m_20185_() + 3, p.m_20186_(), p.m_20189_());
		pressChangeKey();
		assertSelected(p, 7, "Earthquake");
		p.getPersistentData().m_128379_("PRESS_Z", true);
		cast(p, 907, 20);
		assertTrue(hope(p).Chant1, "no first chant at cnt6 " + p.getPersistentData().m_128459_("cnt6"));
		assertTrue(p.messages.stream().map(Component::getString).anyMatch(m -> m.contains("Endless Ocean")));
		p.getPersistentData().m_128379_("PRESS_Z", false);
		cast(p, 907, 1);
		assertTrue(mob.m_21223_() < mob.m_21233_(), "the strike spared a mob that is not the caster's");
		assertEquals(0, p.getPersistentData().m_128459_("cnt6"));
		assertFalse(hope(p).Chant1);
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
	}

	// Hanami (14): slot 8 "Protective Flower", skill 1408 spawns a flower tamed to the caster
	@Test
	void hanamiProtectiveFlower() {
		ServerPlayer p = fresh(14, 7, 200);
		pressChangeKey();
		assertSelected(p, 8, "Protective Flower");
		cast(p, 1408, 1);
		assertEquals(1, owned(p, HanamifatahhhhflowerEntity.class).size());
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
	}

	// Kusakabe (31): slot 8 "New Shadow Style: Maculation", skill 3108 lays 35 mini simple domains tamed to the caster
	@Test
	void kusakabeMaculation() {
		ServerPlayer p = fresh(31, 7, 300);
		pressChangeKey();
		assertSelected(p, 8, "New Shadow Style: Maculation");
		cast(p, 3108, 1);
		assertEquals(35, owned(p, MiniSimpleDomainEntity.class).size());
		assertTrue(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
	}
}

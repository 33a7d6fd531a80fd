// The mixins on the base mod's per-technique procedures, reached as the game reaches them: a cast's
// CURSED_TECHNIQUE tick hands the skill to its technique's procedure; Haibara's domain cast opens the base mod's barrier, whose
// DOMAIN_EXPANSION tick runs the domain.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.discard;
import static net.mcreator.jujutsuhope.EventHandlersTest.freshPlayer;
import static net.mcreator.jujutsuhope.TechniquesTest.cast;
import static net.mcreator.jujutsuhope.TechniquesTest.fresh;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueKaoriProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueNaoyaProcedure;
import net.mcreator.jujutsucraft.procedures.DomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.HanamiFlowerOfferingProcedure;
import net.mcreator.jujutsucraft.procedures.RangeAttackProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import standin.host.Host;

class TechniqueMixinsTest {
	private static double skill(ServerPlayer p) {
		return p.getPersistentData().m_128459_("skill");
	}

	// Cast through CURSED_TECHNIQUE, the selected slot (or the skill id) is taken by the mod's skill; any other skill
	// keeps the base procedure.
	@Test
	void perTechniqueProceduresHandTheModsSlotToItsSkill() {
		ServerPlayer p = fresh(19, 6, 1000);
		int base = CursedTechniqueNaoyaProcedure.runs;
		cast(p, 1906, 1);
		assertEquals(1906, skill(p), "Naoya's speed attack");
		assertEquals(base, CursedTechniqueNaoyaProcedure.runs);
		cast(p, 1905, 1);
		assertEquals(base + 1, CursedTechniqueNaoyaProcedure.runs, "1905 stays with the base mod");

		p = fresh(1, 8, 300);
		cast(p, 105, 1);
		assertEquals(108, skill(p), "Sukuna's Move...");
		assertEquals(1, p.getPersistentData().m_128459_("charge"));

		p = fresh(41, 6, 100);
		base = CursedTechniqueKaoriProcedure.runs;
		cast(p, 4106, 1);
		assertEquals(4106, skill(p), "Kaori's escape");
		assertTrue(p.m_21023_(MobEffects.f_19620_));
		assertEquals(base, CursedTechniqueKaoriProcedure.runs);
		p = fresh(41, 5, 100);
		cast(p, 4105, 1);
		assertEquals(base + 1, CursedTechniqueKaoriProcedure.runs, "another slot stays with the base mod");
	}

	// Hanami's flower offering runs only with the Hanami hand held or the Hanami chestplate worn; else the skill is dropped.
	@Test
	void flowerOfferingNeedsHanamiHandOrChestplate() {
		ServerPlayer p = fresh(14, 9, 1000);
		p.getPersistentData().m_128347_("skill", 1409);
		int base = HanamiFlowerOfferingProcedure.runs;
		HanamiFlowerOfferingProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(0, skill(p));
		assertEquals(base, HanamiFlowerOfferingProcedure.runs);
		p.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsuhopeModItems.HANAMI_ARMOR_CHESTPLATE.get()));
		HanamiFlowerOfferingProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(base + 1, HanamiFlowerOfferingProcedure.runs, "chestplate");
		p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
		p.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(JujutsucraftModItems.HANAMI_HAND.get()));
		HanamiFlowerOfferingProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(base + 2, HanamiFlowerOfferingProcedure.runs, "hand");
	}

	// Haibara's domain cast (160020) opens the barrier; under its DOMAIN_EXPANSION the domain pulses its own range attack at
	// once and every 10 ticks instead of the base domain tick. (A player of its own: the client's copy of the host player runs the
	// base tick too.)
	@Test
	void haibaraDomainPulsesInsteadOfTheBaseDomainTick() {
		ServerPlayer p = freshPlayer("haibara", 26000);
		try {
			jjc(p).PlayerCurseTechnique = 1600;
			jjc(p).PlayerCursePower = 1000;
			int base = DomainActiveProcedure.runs, attacks = RangeAttackProcedure.runs;
			cast(p, 160020, 1);
			assertTrue(p.m_21023_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get()), "no domain opened");
			assertTrue(RangeAttackProcedure.runs > attacks, "no first pulse");
			for (int i = 0; i < 2; i++) {
				attacks = RangeAttackProcedure.runs;
				Host.get().tick(10);
				assertTrue(RangeAttackProcedure.runs > attacks, "no pulse in 10 ticks");
			}
			assertEquals(160020, p.getPersistentData().m_128459_("skill_domain"));
			assertEquals(base, DomainActiveProcedure.runs);
			p.getPersistentData().m_128347_("skill_domain", 0);
			Host.get().tick(1);
			assertTrue(DomainActiveProcedure.runs > base, "another domain keeps the base tick");
		} finally {
			discard(p);
		}
	}
}

// Jobs 16, 19, 20, 24, 26: the mixins on the base mod's per-technique procedures. The base mod's cursed-technique tick hands a
// skill to these procedures (its stand-in does not), so the tests call each one as that tick would; the Haibara domain runs
// from the base mod's DOMAIN_EXPANSION effect tick.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.TechniquesTest.fresh;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.jujutsucraft.init.JujutsucraftModItems;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueKaoriProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueNaoyaProcedure;
import net.mcreator.jujutsucraft.procedures.CursedTechniqueSukunaProcedure;
import net.mcreator.jujutsucraft.procedures.DomainActiveProcedure;
import net.mcreator.jujutsucraft.procedures.HanamiFlowerOfferingProcedure;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import standin.host.Host;

class TechniqueMixinsTest {
	private static double skill(ServerPlayer p) {
		return p.getPersistentData().m_128459_("skill");
	}

	// Jobs 19, 20, 24: the selected slot (or the skill id) is taken by the mod's skill; any other skill keeps the base procedure.
	@Test
	void perTechniqueProceduresHandTheModsSlotToItsSkill() {
		ServerPlayer p = fresh(19, 6, 1000);
		int base = CursedTechniqueNaoyaProcedure.runs;
		CursedTechniqueNaoyaProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(1906, skill(p), "Naoya's speed attack");
		assertEquals(base, CursedTechniqueNaoyaProcedure.runs);
		p.getPersistentData().m_128347_("skill", 1905);
		CursedTechniqueNaoyaProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(base + 1, CursedTechniqueNaoyaProcedure.runs, "1905 stays with the base mod");

		p = fresh(1, 8, 300);
		base = CursedTechniqueSukunaProcedure.runs;
		CursedTechniqueSukunaProcedure.execute(p.m_9236_(), p.m_20185_(), p.m_20186_(), p.m_20189_(), p);
		assertEquals(108, skill(p), "Sukuna's Move...");
		assertEquals(1, p.getPersistentData().m_128459_("charge"));
		assertEquals(base, CursedTechniqueSukunaProcedure.runs);

		p = fresh(41, 6, 100);
		base = CursedTechniqueKaoriProcedure.runs;
		CursedTechniqueKaoriProcedure.execute(p.m_9236_(), p);
		assertEquals(4106, skill(p), "Kaori's escape");
		assertTrue(p.m_21023_(MobEffects.f_19620_));
		assertEquals(base, CursedTechniqueKaoriProcedure.runs);
		p = fresh(41, 5, 100);
		CursedTechniqueKaoriProcedure.execute(p.m_9236_(), p);
		assertEquals(base + 1, CursedTechniqueKaoriProcedure.runs, "another slot stays with the base mod");
	}

	// Job 26: Hanami's flower offering runs only with the Hanami hand held or the Hanami chestplate worn; else the skill is dropped.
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

	// Job 16: under DOMAIN_EXPANSION, Haibara's domain (skill_domain 160020) pulses its own range attack instead of the base domain.
	@Test
	void haibaraDomainReplacesTheBaseDomainTick() {
		ServerPlayer p = fresh(1600, 20, 1000);
		p.getPersistentData().m_128347_("skill_domain", 160020);
		int base = DomainActiveProcedure.runs;
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get(), 200, 0, false, false));
		Host.get().tick(10);
		assertTrue(p.getPersistentData().m_128471_("DomainAttack"), "no domain pulse");
		assertEquals(base, DomainActiveProcedure.runs);
		p.getPersistentData().m_128347_("skill_domain", 0);
		Host.get().tick(1);
		assertTrue(DomainActiveProcedure.runs > base, "another domain keeps the base tick");
		p.m_21195_(JujutsucraftModMobEffects.DOMAIN_EXPANSION.get());
	}
}

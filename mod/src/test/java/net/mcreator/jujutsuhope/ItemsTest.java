// Items: used as the game uses them: held in the main hand and used (Item.m_7203_), worn and ticked (Item.m_6883_ from the
// inventory tick), worn armour drawn through its client extension.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.amp;
import static net.mcreator.jujutsuhope.EventHandlersTest.discard;
import static net.mcreator.jujutsuhope.EventHandlersTest.done;
import static net.mcreator.jujutsuhope.EventHandlersTest.freshPlayer;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;


import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsuhope.init.JujutsuhopeModEntities;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import standin.host.Host;

class ItemsTest {
	// ---- helpers

	static Host host() {
		return Host.get();
	}

	/** Right click with the stack in the main hand: the game calls the held item's use. Returns the stack in hand afterwards. */
	static ItemStack use(ServerPlayer p, ItemStack stack) {
		p.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
		return p.m_21120_(InteractionHand.MAIN_HAND);
	}

	static List<String> messages(Player p) {
		return p.messages.stream().map(Component::getString).toList();
	}

	static List<Entity> domainsAround(Entity owner) {
		return host().level().m_6443_(Entity.class, new AABB(owner.m_20185_() - 12, owner.m_20186_() - 2, owner.m_20189_() - 12, owner.m_20185_() + 12, owner.m_20186_() + 3, owner.m_20189_() + 12),
				e -> e.m_6095_() == JujutsuhopeModEntities.MINI_SIMPLE_DOMAIN.get());
	}

	// ---- one test per job

	// InfinitybookItem -> InfinitybookRightclickedProcedure: a technique-2 player learns Infinity.
	@Test
	void infinityBookTeachesGojoInfinity() {
		ServerPlayer p = freshPlayer("gojo", 31000);
		try {
			jjc(p).PlayerCurseTechnique = 2;
			use(p, new ItemStack(JujutsuhopeModItems.INFINITYBOOK.get()));
			assertTrue(done(p, "jujutsuhope:understoodinfinit"));
			assertEquals(1, messages(p).size());
			assertTrue(messages(p).get(0).contains("Gojo's Infinity"), messages(p).get(0));
		} finally {
			discard(p);
		}
	}

	// SoulbookhopeItem -> SoulbookhopeRightclickedProcedure: both soul advancements, one point of wear on the book, which holds
	// five readings.
	@Test
	void soulBookGrantsTheSoulAdvancementsAndWears() {
		ServerPlayer p = freshPlayer("soul", 32000);
		try {
			ItemStack held = use(p, new ItemStack(JujutsuhopeModItems.SOULBOOKHOPE.get()));
			assertTrue(done(p, "jujutsucraft:observation_of_the_soul"));
			assertTrue(done(p, "jujutsuhope:undestandingofthe_soul"));
			assertEquals(1, held.m_41613_());
			assertEquals(1, held.m_41773_(), "damage 1");
			held.m_41721_(4);
			assertTrue(use(p, held).m_41619_(), "broken at the fifth");
		} finally {
			discard(p);
		}
	}

	// CalamitygraderecomandationsItem -> CalamitygraderecomandationsRightclickedProcedure: the recommendation makes the player a
	// calamity grade and is used up (durability 1).
	@Test
	void calamityRecommendationGrantsTheGradeAndIsUsedUp() {
		ServerPlayer p = freshPlayer("calamity", 33000);
		try {
			ItemStack held = use(p, new ItemStack(JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get()));
			assertTrue(done(p, "jujutsuhope:calamity_grade"));
			assertEquals(List.of("You have been recommended for Calamity Grade."), messages(p));
			assertTrue(held.m_41619_(), "used up: " + held);
		} finally {
			discard(p);
		}
	}

	// NorowaretaKeiyakuItem -> NorowaretakeiyakuRightclickedProcedure: ten mini simple domains on a 10-block disc, tamed to the user;
	// survival cooldown 450 t, Slowness VI 80 t, the running technique stops.
	@Test
	void cursedContractRaisesTenMiniSimpleDomains() {
		ServerPlayer p = freshPlayer("contract", 34000);
		List<Entity> domains = List.of();
		try {
			jjc(p).PlayerCursePower = 200;
			p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get(), 100, 0));
			use(p, new ItemStack(JujutsuhopeModItems.NOROWARETA_KEIYAKU.get()));
			domains = domainsAround(p);
			assertEquals(10, domains.size());
			for (Entity d : domains) {
				assertEquals(p.m_20148_().toString(), d.getPersistentData().m_128461_("OwnerUUID"), "tamed to the user");
				double dx = d.m_20185_() - p.m_20185_(), dz = d.m_20189_() - p.m_20189_();
				assertTrue(Math.sqrt(dx * dx + dz * dz) <= 11, "on the 10-block disc");
			}
			MobEffectInstance cd = p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
			assertNotNull(cd);
			assertEquals(450, cd.m_19557_());
			assertEquals(1, cd.m_19564_());
			assertEquals(5, amp(p, MobEffects.f_19597_), "Slowness VI");
			assertEquals(80, p.m_21124_(MobEffects.f_19597_).m_19557_());
			assertFalse(p.m_21023_(JujutsucraftModMobEffects.CURSED_TECHNIQUE.get()));
		} finally {
			discard(p);
			discard(domains.toArray(new Entity[0]));
		}
	}

	// AgitoArmorItem inventory tick -> AgitoArmorSpecialInformationProcedure: worn Agito armour keeps the player invisible.
	@Test
	void wornAgitoArmourMakesThePlayerInvisible() {
		ServerPlayer p = freshPlayer("agito", 35000);
		try {
			p.m_8061_(EquipmentSlot.CHEST, new ItemStack(JujutsuhopeModItems.AGITO_ARMOR_CHESTPLATE.get()));
			host().tick(1);
			MobEffectInstance inv = p.m_21124_(MobEffects.f_19609_);
			assertNotNull(inv, "invisible");
			assertEquals(1, inv.m_19564_());
			assertEquals(40, inv.m_19557_());
		} finally {
			discard(p);
		}
	}

	// Cosmetic sets: every armour piece of the mod has its texture, and a worn piece with its own model gets it built from the
	// set's layer (registered with the client; an unregistered layer throws); the sample /give item exists.
	@Test
	void everyArmourPieceIsDrawnWithItsSet() {
		assertTrue(ForgeRegistries.ITEMS.getValue(new ResourceLocation("jujutsuhope:hanami_armor_chestplate")) instanceof ArmorItem);
		Player client = host().clientPlayer();
		HumanoidModel<?> original = new HumanoidModel<>(HumanoidModel.standardParts().bakeRoot());
		int pieces = 0, modelled = 0;
		for (ResourceLocation id : BuiltInRegistries.ITEM.keySet()) {
			Item item = BuiltInRegistries.ITEM.m_7745_(id);
			if (!id.m_135827_().equals("jujutsuhope") || !(item instanceof ArmorItem))
				continue;
			pieces++;
			String path = id.m_135815_();
			EquipmentSlot slot = path.endsWith("_helmet") ? EquipmentSlot.HEAD : path.endsWith("_chestplate") ? EquipmentSlot.CHEST : path.endsWith("_leggings") ? EquipmentSlot.LEGS : EquipmentSlot.FEET;
			ItemStack stack = new ItemStack(item);
			assertNotNull(item.getArmorTexture(stack, client, slot, null), id + " texture");
			List<IClientItemExtensions> ext = new ArrayList<>();
			item.initializeClient(ext::add);
			if (ext.isEmpty())
				continue;
			modelled++;
			HumanoidModel<?> model = host().callOnClient(() -> ext.get(0).getHumanoidArmorModel(client, stack, slot, original));
			assertNotSame(original, model, id + " has its own model");
		}
		assertEquals(40, pieces, "armour pieces");
		assertEquals(39, modelled, "all but the Yuji green/white chestplate have their own model");
	}

	// ---- rules the jobs rest on

	// The book teaches only technique 2, and only once; a second recommendation does nothing and is not used up.
	@Test
	void booksTeachOnlyTheirReaderAndOnlyOnce() {
		ServerPlayer p = freshPlayer("reader", 36000);
		try {
			jjc(p).PlayerCurseTechnique = 1;
			use(p, new ItemStack(JujutsuhopeModItems.INFINITYBOOK.get()));
			assertFalse(done(p, "jujutsuhope:understoodinfinit"), "not a technique-2 user");
			assertTrue(messages(p).isEmpty());
			jjc(p).PlayerCurseTechnique = 2;
			use(p, new ItemStack(JujutsuhopeModItems.INFINITYBOOK.get()));
			use(p, new ItemStack(JujutsuhopeModItems.INFINITYBOOK.get()));
			assertEquals(1, messages(p).size(), "explained once");

			use(p, new ItemStack(JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get()));
			ItemStack second = use(p, new ItemStack(JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get()));
			assertEquals(1, second.m_41613_(), "a second recommendation is kept");
			assertEquals(2, messages(p).size());
		} finally {
			discard(p);
		}
	}

	// Without Six Eyes the contract refuses a curse power from 20 to 199 (its check as written; 200 fires, see above).
	@Test
	void cursedContractNeedsCursePower() {
		ServerPlayer p = freshPlayer("poor", 38000);
		try {
			jjc(p).PlayerCursePower = 199;
			use(p, new ItemStack(JujutsuhopeModItems.NOROWARETA_KEIYAKU.get()));
			assertEquals(0, domainsAround(p).size(), "fired with 199 curse power and no Six Eyes");
			assertFalse(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
		} finally {
			discard(p);
		}
	}

	// Agito armour acts only while worn, not carried.
	@Test
	void agitoArmourInTheBagDoesNothing() {
		ServerPlayer p = freshPlayer("bag", 39000);
		try {
			p.m_150109_().f_35974_.set(5, new ItemStack(JujutsuhopeModItems.AGITO_ARMOR_HELMET.get()));
			host().tick(1);
			assertFalse(p.m_21023_(MobEffects.f_19609_));
		} finally {
			discard(p);
		}
	}
}

// Registries as the host's registry events filled them, read where the game reads them: game rules on the level and the
// procedure that follows them on the next tick, particle providers on the client, sounds and tabs by id, advancements from the data files.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.setRule;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;
import standin.host.Host;

/**
 * Every test reads or changes the one world that Host.get() hands back, so a test that changes a
 * game rule puts it back in a finally block for the tests that follow.
 */
class RegistriesTest {
	// ---- helpers

	static Host host() {
		// All server, client and level access in these tests goes through this accessor, so every
		// test sees the same shared state.
		return Host.get();
	}

	/**
	 * Keeps the ids whose m_135827_() string equals namespace, in the order the iterable gives
	 * them. For example, keys whose values are "jujutsuhope", "minecraft" and "jujutsuhope" keep
	 * the first and third. An empty iterable gives an empty list, which the callers then see as a
	 * count or name mismatch.
	 */
	static List<ResourceLocation> ids(Iterable<ResourceLocation> keys, String namespace) {
		List<ResourceLocation> l = new ArrayList<>();
		for (ResourceLocation id : keys)
			if (id.m_135827_().equals(namespace))
				l.add(id);
		// Returns a new list rather than a view, so callers can stream or count it without
		// touching the registry's key set.
		return l;
	}

	/** The tab's own parts (title, icon, entries, tabs before), read from the tab as the creative screen would get them. */
	record TabView(String title, Item icon, List<Item> entries, List<ResourceLocation> before) {
	}

	/**
	 * Fills a TabView by scanning every declared field of CreativeModeTab and sorting each value
	 * by its type. The order of the instanceof checks decides which match wins: a value that is a
	 * DisplayItemsGenerator is taken as the generator before the Supplier check can see it. If two
	 * fields hold the same kind of value, the later one overwrites the earlier.
	 */
	@SuppressWarnings("unchecked")
	static TabView view(CreativeModeTab tab) throws ReflectiveOperationException {
		// Title, icon and generator start as null. If the tab has no field of that kind, the calls
		// at the end throw NullPointerException instead of returning a partial view.
		Component title = null;
		Supplier<ItemStack> icon = null;
		CreativeModeTab.DisplayItemsGenerator gen = null;
		// A tab with no List field reads as having no tabs ordered before it.
		List<ResourceLocation> before = List.of();
		// the stand-in tab offers no getters: its parts are found by type
		for (Field f : CreativeModeTab.class.getDeclaredFields()) {
			// Lets the reflective read reach non-public fields. Without it, f.get would throw
			// IllegalAccessException.
			f.setAccessible(true);
			Object v = f.get(tab);
			if (v instanceof Component c)
				title = c;
			else if (v instanceof CreativeModeTab.DisplayItemsGenerator g)
				gen = g;
			else if (v instanceof Supplier<?> s)
				icon = (Supplier<ItemStack>) s;
			else if (v instanceof List<?> l)
				before = (List<ResourceLocation>) l;
		}
		// Runs the generator once and records each accepted ItemLike as its Item, in the order the
		// generator emits them. Repeats are kept, so the duplicate check in
		// creativeTabsListTheModsItems can catch them.
		List<Item> entries = new ArrayList<>();
		gen.accept(new CreativeModeTab.ItemDisplayParameters(), (ItemLike item) -> entries.add(item.m_5456_()));
		// The icon supplier is called here and the Item is taken from the stack it returns. The
		// title is flattened with getString so it can be compared to plain text.
		return new TabView(title.getString(), icon.get().m_41720_(), entries, before);
	}

	// ---- one test per job

	// JujutsuhopeModGameRules: the ten rules under their /gamerule names with their defaults in a new world; a rule changed on the
	// level changes what its procedure does on the next tick (jujutsuhopeCanseeDismantle reaching PlayerCanSeeDismantle, server and client).
	@Test
	void gameRulesHaveTheirNamesAndDefaultsAndReachTheirProcedure() {
		// Map.of pairs keys and values by position, ten pairs here, and throws on a repeated key.
		// Each expected string is the rule's name, then "=", then its default as the value prints
		// it; for example, JUJUTSUHOPE_CALAMITY_GRADE_COST must read
		// jujutsuhopeCalamityGradeCost=1.
		Map<GameRules.Key<?>, String> rules = Map.of(JujutsuhopeModGameRules.JUJUTSUHOPESHADOWHIDING, "jujutsuhopeshadowhiding=false", JujutsuhopeModGameRules.JUJUTSUHOPEYUTANERF,
				"jujutsuhopeyutanerf=true", JujutsuhopeModGameRules.JUJUTSUHOPEINFINITYNERF, "jujutsuhopeinfinitynerf=true", JujutsuhopeModGameRules.AIRCOMBATHOPE, "aircombathope=false",
				JujutsuhopeModGameRules.JUJUTSUHOPE_CALAMITY_GRADE_COST, "jujutsuhopeCalamityGradeCost=1", JujutsuhopeModGameRules.JUJUTSU_HOPE_WANT_CALAMITY, "jujutsuHopeWantCalamity=true",
				JujutsuhopeModGameRules.MBA_BUFFGAMERULE, "mBABuffgamerule=false", JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, "jujutsuHopeInfinityBuff=false",
				JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, "jujutsuhopeCanseeDismantle=false", JujutsuhopeModGameRules.JUJUTSUHOPE_BASE_ATTACK_COST, "jujutsuhopeBaseAttackCost=false");
		// A new GameRules holds only defaults, so rule values that other tests set on the host
		// level cannot leak into the default checks.
		GameRules newWorld = new GameRules();
		for (Map.Entry<GameRules.Key<?>, String> e : rules.entrySet()) {
			// The raw cast lets one loop look up keys whose values are of different types, boolean
			// and integer.
			@SuppressWarnings({ "unchecked", "rawtypes" })
			GameRules.Value<?> v = newWorld.m_46170_((GameRules.Key) e.getKey());
			assertEquals(e.getValue(), e.getKey().m_46328_() + "=" + v.m_5831_());
		}

		// The player is fetched once, so the flag is read on the same server player before and
		// after each change.
		ServerPlayer p = host().player();
		try {
			// The procedure sees a rule change only on a later tick, so every setRule here is
			// followed by one tick before anything is asserted.
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, true);
			host().tick(1);
			assertTrue(hope(p).PlayerCanSeeDismantle);
			// The same flag is checked on the client player, so the value must have been sent
			// across as well as set on the server.
			assertTrue(hope(host().clientPlayer()).PlayerCanSeeDismantle, "synced to the client");
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, false);
			host().tick(1);
			assertFalse(hope(p).PlayerCanSeeDismantle);
			assertFalse(hope(host().clientPlayer()).PlayerCanSeeDismantle);
		} finally {
			// Runs even after a failed assertion: it restores the default false and ticks once so
			// the player's flag is cleared again for later tests.
			setRule(JujutsuhopeModGameRules.JUJUTSUHOPE_CANSEE_DISMANTLE, false);
			host().tick(1);
		}
	}

	// JujutsuhopeModParticleTypes + JujutsuhopeModParticles: the 15 particle types each have a client provider, so adding one to the
	// client level (as /particle jujutsuhope:bglackce does) shows a particle there.
	@Test
	void everyParticleTypeShowsOnTheClient() {
		// The comparison below is between two TreeSets of names, so registry order does not
		// matter; only the set of 15 names must match.
		List<ResourceLocation> types = ids(BuiltInRegistries.f_257034_.keySet(), "jujutsuhope");
		assertEquals(new TreeSet<>(List.of("bglackce", "curseenergy_1", "curseenergy_2", "eletrick_2", "infinity", "jawstrikeparticles", "shadowhopeparticules", "shadowhopeparticulesv_2",
				"shadowhopeparticulesv_3", "snowv_1", "snowv_2", "snowv_3", "snowv_4", "water_1", "water_2")), new TreeSet<>(types.stream().map(ResourceLocation::m_135815_).toList()));
		// The provider lookups and particle spawns run inside onClient, on the client side where
		// the particle engine is.
		host().onClient(() -> {
			ParticleEngine engine = host().minecraft().particleEngine;
			for (ResourceLocation id : types) {
				ParticleType<?> type = ForgeRegistries.PARTICLE_TYPES.getValue(id);
				// A missing provider fails with the particle's id in the message, before the spawn
				// below is attempted.
				assertNotNull(engine.providers().get(type), id + " has no provider");
				// Counting the engine's particles before and after one spawn shows exactly one was
				// added. The cast to SimpleParticleType would throw ClassCastException for a type
				// of any other class.
				int before = engine.particles().size();
				host().clientLevel().m_7106_((SimpleParticleType) type, 3, 65, 4, 0, 0.01, 0);
				assertEquals(before + 1, engine.particles().size(), id + " made no particle");
				// The new particle is read at index before, the end of the list, and its y must
				// equal the 65 passed in, within 1e-9.
				Particle made = engine.particles().get(before);
				assertEquals(65, made.getY(), 1e-9);
				// Removing each particle keeps the engine from filling up with particles made by
				// this test.
				made.remove();
			}
		});
	}

	// JujutsuhopeModSounds: the 20 sounds plus slow_motion_end/sukunamove/slash1/slash2 that procedures look up by id resolve.
	@Test
	void everySoundTheCodeNamesResolves() {
		// Twenty-four names: the 20 registered sounds plus the four that procedures look up by id.
		for (String name : List.of("mini_blues_hope", "curse_energy1", "ryuu_ce_sound", "agito_roar", "shadow_inv", "rika_call", "water", "vapour", "gear2activation", "gear2steam", "rush",
				"takeoffeffect", "mahoraga", "ox", "snake", "frog", "deer", "rabbit_trustttttttttt", "elephant", "claw", "slow_motion_end", "sukunamove", "slash1", "slash2")) {
			ResourceLocation id = new ResourceLocation("jujutsuhope:" + name);
			SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(id);
			assertNotNull(sound, id + " not registered");
			// The reverse lookup must give back the same id, so a sound registered under another
			// name fails here.
			assertEquals(id, ForgeRegistries.SOUND_EVENTS.getKey(sound));
		}
		// Exactly 24 sounds in the namespace, so every registered sound must appear in the list
		// above.
		assertEquals(24, ids(BuiltInRegistries.SOUND_EVENT.keySet(), "jujutsuhope").size());
	}

	// JujutsuhopeModTabs: items, clothes, mobs in that order; the items tab has the Okkotsu ring as icon and the seven items.
	@Test
	void creativeTabsListTheModsItems() throws Exception {
		TabView items = view(BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation("jujutsuhope:jujutsuhopeitems")));
		TabView clothes = view(BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation("jujutsuhope:hopeclothes_1")));
		TabView mobs = view(BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(new ResourceLocation("jujutsuhope:jujutsuhopemobs")));
		// Exactly three tabs in the namespace, so the mod can have no tab beyond the three read
		// above.
		assertEquals(3, ids(BuiltInRegistries.CREATIVE_MODE_TAB.keySet(), "jujutsuhope").size());
		assertEquals("item_group.jujutsuhope.jujutsuhopeitems", items.title());
		assertSame(JujutsuhopeModItems.OKKOTSURING.get(), items.icon());
		// List equality checks order as well as membership, so the items tab must list these seven
		// in exactly this sequence.
		assertEquals(List.of(JujutsuhopeModItems.INFINITYBOOK.get(), JujutsuhopeModItems.HOPECTBOOK.get(), JujutsuhopeModItems.NANAMI_TIE.get(), JujutsuhopeModItems.OVERTIMEWEAPON.get(),
				JujutsuhopeModItems.CALAMITYGRADERECOMANDATIONS.get(), JujutsuhopeModItems.SOULBOOKHOPE.get(), JujutsuhopeModItems.OKKOTSURING.get()), items.entries());
		// The before-lists chain the order: clothes names items and mobs names clothes, which
		// gives items, then clothes, then mobs.
		assertEquals(List.of(new ResourceLocation("jujutsuhope:jujutsuhopeitems")), clothes.before());
		assertEquals(List.of(new ResourceLocation("jujutsuhope:hopeclothes_1")), mobs.before());
		assertEquals(23, clothes.entries().size());
		assertEquals(5, mobs.entries().size());
		for (TabView t : List.of(items, clothes, mobs)) {
			// A HashSet drops repeats, so a smaller set means some item is listed twice. For
			// example, 7 entries with one repeat give a set of 6.
			assertEquals(t.entries().size(), new java.util.HashSet<>(t.entries()).size(), t.title() + " lists an item twice");
			for (Item i : t.entries())
				assertEquals("jujutsuhope", ForgeRegistries.ITEMS.getKey(i).m_135827_(), t.title() + ": " + i);
		}
	}

	// Every advancement the code grants or checks is known from the data files and can be completed.
	@Test
	void everyAdvancementTheCodeNamesExists() {
		// A new ServerPlayer with a random UUID starts with no advancement progress, so grants the
		// host player received earlier cannot make an advancement look done already.
		ServerPlayer p = new ServerPlayer(host().server(), host().level(), new GameProfile(UUID.randomUUID(), "adv"));
		List<String> ids = new ArrayList<>(List.of("jujutsucraft:observation_of_the_soul", "jujutsucraft:reverse_cursed_technique_1", "jujutsucraft:sorcerer_grade_1",
				"jujutsucraft:sorcerer_grade_2", "jujutsucraft:sorcerer_grade_3", "jujutsucraft:sorcerer_grade_special"));
		for (String s : List.of("divine_dogs", "great_serpent", "mahoraga", "max_elephant", "merged_beast_agito", "nue", "piercing_ox", "rabbit_escape", "round_deer", "tiger_funeral", "toad"))
			ids.add("jujutsucraft:skill_" + s);
		for (String s : List.of("auto_homing_piercing_blood", "bidingvow_1", "calamity_grade", "crimson_biding", "divided_blues", "doublejump_1", "electricchargeadvancement",
				"partial_shadow_manifestation", "partial_shadowdog", "partial_shadowserpent", "perfectedinfinity", "rctcutout", "serpentpoison", "shibuyadomain", "thetotalityshikigami",
				"true_shadow", "understoodinfinit", "undestandingofthe_soul"))
			ids.add("jujutsuhope:" + s);
		for (String s : List.of("agito", "elephant", "mahoraga", "nue", "piercing_ox", "rabbit", "round_deer", "tiger", "toad", "totality_dog"))
			ids.add("jujutsuhope:partial_shadow_" + s);
		// For each id: the advancement must be loaded, must not be done yet, and must read done
		// once every string from m_8219_() has been passed to m_135988_. An advancement that stays
		// not done after that fails with "cannot be completed".
		for (String id : ids) {
			Advancement a = host().server().m_129889_().m_136041_(new ResourceLocation(id));
			assertNotNull(a, id + " unknown");
			assertFalse(p.m_8960_().m_135996_(a).m_8193_(), id + " done for a new player");
			for (String c : p.m_8960_().m_135996_(a).m_8219_())
				p.m_8960_().m_135988_(a, c);
			assertTrue(p.m_8960_().m_135996_(a).m_8193_(), id + " cannot be completed");
		}
	}
}

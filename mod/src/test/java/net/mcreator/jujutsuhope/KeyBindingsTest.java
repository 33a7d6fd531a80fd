// Key bindings: each key is pressed through the real KeyMapping of JujutsuhopeModKeyMappings, so the message goes
// client -> channel -> server player as in the game; results are read on the server player (and its client copy where synced).
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.setRule;
import static net.mcreator.jujutsuhope.TechniquesTest.grant;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.client.gui.GuiOkkotsuModesScreen;
import net.mcreator.jujutsuhope.client.gui.MegumiInvScreen;
import net.mcreator.jujutsuhope.init.JujutsuhopeModGameRules;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.init.JujutsuhopeModKeyMappings;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.HopeKeyMessage;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.network.ShibuyadomainexpansionMessage;
import net.mcreator.jujutsuhope.procedures.ActivatepartialShadowSummonProcedure;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.mcreator.jujutsuhope.world.inventory.MegumiInvMenu;
import net.mcreator.jujutsuhope.world.inventory.RikaInvMenu;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import standin.host.Host;

class KeyBindingsTest {
	// ---- helpers (fresh state per test; the host and its player are shared)

	private Host host() {
		return Host.get();
	}

	/** The host's server player, reset: no screen, technique 0, some cursed energy (so the HR-regen branch stays out), standing, own variables default. */
	private ServerPlayer fresh() {
		Host h = host();
		ServerPlayer p = h.player();
		p.m_6915_();
		h.onClient(() -> h.minecraft().m_91152_(null));
		JujutsucraftModVariables.PlayerVariables v = jjc(p);
		v.PlayerCurseTechnique = 0;
		v.PlayerCursePowerMAX = 100;
		v.syncPlayerVariables(p);
		JujutsuhopeModVariables.PlayerVariables own = hope(p);
		own.True_Shadow = own.Floating = own.Crusher = own.Shadow_sneaking = own.shibuya_domain = own.Partial_Shadow = false;
		own.Okkotsu_Mods = 0;
		own.syncPlayerVariables(p);
		for (MobEffect e : new MobEffect[] {JujutsucraftModMobEffects.COOLDOWN_TIME.get(), JujutsucraftModMobEffects.INFINITY_EFFECT.get(), MobEffects.f_19605_,
				JujutsuhopeModMobEffects.INFINITY_FLOATING.get(), JujutsuhopeModMobEffects.PARTICLES_3.get()})
			p.m_21195_(e);
		p.m_20260_(false);
		p.m_6853_(true);
		p.messages.clear();
		return p;
	}

	/** A second server player who has none of the advancements (the host player may have been granted some by other tests). */
	private ServerPlayer stranger() {
		return new ServerPlayer(host().server(), host().level(), new GameProfile(UUID.randomUUID(), "Stranger"));
	}

	private static String lastMessage(Player p) {
		return p.messages.isEmpty() ? null : p.messages.get(p.messages.size() - 1).getString();
	}

	@SuppressWarnings("unchecked")
	private static Map<Integer, Slot> slots(Object menu) {
		return ((Supplier<Map<Integer, Slot>>) menu).get();
	}

	/** Animation messages the server has sent to clients so far (the channel's delivery log). */
	private static long animationsSent() {
		return JujutsuhopeMod.PACKET_HANDLER.getLog().stream().filter(m -> m.equals("PLAY_TO_CLIENT JujutsuhopeModAnimationMessage")).count();
	}

	/** Escape on the client's open screen: the screen closes and the server is told, as the game's close-container packet does. */
	private void escape() {
		host().onClient(() -> host().minecraft().f_91080_.m_7933_(256, 0, 0));
	}

	// ---- one test per job

	// Heavenly-restriction body (no max cursed energy), sneaking, presses O -> Regeneration III 200 t + COOLDOWN_TIME 800 t amp 2.
	@Test
	void hopeKeyGivesZeroEnergyRegenBurst() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCursePowerMAX = 0;
		p.m_20260_(true);
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		MobEffectInstance regen = p.m_21124_(MobEffects.f_19605_);
		assertNotNull(regen, "no regeneration");
		assertEquals(2, regen.m_19564_());
		assertEquals(200, regen.m_19557_());
		MobEffectInstance cd = p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
		assertNotNull(cd, "no cooldown");
		assertEquals(800, cd.m_19557_());
		assertEquals(2, cd.m_19564_());
	}

	// Megumi (technique 6) with jujutsuhope:true_shadow presses O -> True_Shadow flips on (synced to the client), again -> off.
	@Test
	void hopeKeyTogglesTrueShadow() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 6;
		grant(p, "jujutsuhope:true_shadow");
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertTrue(hope(p).True_Shadow);
		assertEquals("True Shadow on ", lastMessage(p));
		assertTrue(host().callOnClient(() -> hope(host().clientPlayer()).True_Shadow), "True_Shadow not synced to the client");
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).True_Shadow);
		assertEquals("True Shadow off", lastMessage(p));
	}

	// Gojo (technique 2) with Infinity, airborne, rule jujutsuHopeInfinityBuff on, presses O -> Floating on + INFINITY_FLOATING,
	// which holds the player in place each tick; O again -> off, effect removed, fall distance cleared.
	@Test
	void hopeKeyTogglesInfinityFloating() {
		ServerPlayer p = fresh();
		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, true);
		jjc(p).PlayerCurseTechnique = 2;
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 1000, 0));
		p.m_6853_(false);
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertTrue(hope(p).Floating);
		assertEquals("Floating on", lastMessage(p));
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get()));
		p.m_20256_(new Vec3(0.5, -1, 0.5));
		host().tick(1);
		assertEquals(p.m_20184_().m_82553_(), 0.0, 1e-9, "floating player still moves");
		p.f_19789_ = 5;
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).Floating);
		assertEquals("Floating off", lastMessage(p));
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get()));
		assertEquals(0, p.f_19789_, 0.0, "fall distance not cleared when floating ends");
	}

	// The same Gojo player standing on the ground presses O -> Crusher on; again -> off (and INFINITY_FLOATING removed).
	@Test
	void hopeKeyTogglesInfinityCrusher() {
		ServerPlayer p = fresh();
		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, true);
		jjc(p).PlayerCurseTechnique = 2;
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 1000, 0));
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertTrue(hope(p).Crusher);
		assertFalse(hope(p).Floating);
		assertEquals("Crusher true", lastMessage(p));
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.INFINITY_FLOATING.get(), 99999, 1));
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).Crusher);
		assertEquals("Crusher off", lastMessage(p));
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get()));
	}

	// Yuka (technique 1500) with true_shadow, sneaking, presses O -> Shadow_sneaking flips (and no mode wheel opens).
	@Test
	void sneakHopeKeyTogglesShadowSneaking() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 1500;
		grant(p, "jujutsuhope:true_shadow");
		p.m_20260_(true);
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertTrue(hope(p).Shadow_sneaking);
		assertEquals("Shadow on", lastMessage(p));
		assertFalse(p.f_36096_ instanceof GuiOkkotsuModesMenu, "mode wheel opened while sneaking");
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).Shadow_sneaking);
		assertEquals("Shadow off", lastMessage(p));
	}

	// Technique 1500, not sneaking, presses O -> the shikigami-mode wheel opens (server menu + client screen).
	@Test
	void hopeKeyOpensYukaModeWheel() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 1500;
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertInstanceOf(GuiOkkotsuModesMenu.class, p.f_36096_);
		Screen screen = host().callOnClient(() -> host().minecraft().f_91080_);
		assertInstanceOf(GuiOkkotsuModesScreen.class, screen);
	}

	// A player with jujutsuhope:shibuyadomain (kept through death) presses B -> shibuya_domain on, again -> off.
	@Test
	void shibuyaKeyTogglesDomain() {
		grant(fresh(), "jujutsuhope:shibuyadomain");
		host().killAndRespawn(host().player());
		ServerPlayer p = fresh();
		host().pressKey(JujutsuhopeModKeyMappings.SHIBUYADOMAINEXPANSION);
		assertTrue(hope(p).shibuya_domain);
		assertEquals("0.2 domain on ", lastMessage(p));
		host().pressKey(JujutsuhopeModKeyMappings.SHIBUYADOMAINEXPANSION);
		assertFalse(hope(p).shibuya_domain);
		assertEquals("0.2 domain off", lastMessage(p));
	}

	// K opens the shadow inventory (particles_3 on, open/close animations broadcast); an item put in is saved to SInv_i on close (Escape) and back 1 tick after reopening.
	@Test
	void shadowInventoryKeepsItemsBetweenOpenings() {
		ServerPlayer p = fresh();
		for (int i = 0; i < 18; i++)
			p.getPersistentData().m_128473_("SInv_" + i);
		long anims = animationsSent();
		host().pressKey(JujutsuhopeModKeyMappings.SHADOW_INVENTORY);
		assertInstanceOf(MegumiInvMenu.class, p.f_36096_);
		assertTrue(animationsSent() > anims, "open animation not broadcast");
		assertInstanceOf(MegumiInvScreen.class, host().callOnClient(() -> host().minecraft().f_91080_));
		assertTrue(p.m_21023_(JujutsuhopeModMobEffects.PARTICLES_3.get()));
		host().tick(1);
		slots(p.f_36096_).get(4).m_5852_(new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get(), 3));
		anims = animationsSent();
		escape();
		assertFalse(p.f_36096_ instanceof MegumiInvMenu, "server menu still open after Escape");
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.PARTICLES_3.get()));
		assertTrue(animationsSent() > anims, "close animation not broadcast");
		CompoundTag saved = p.getPersistentData().m_128469_("SInv_4");
		assertEquals(3, ItemStack.m_41712_(saved).m_41613_(), "slot 4 not saved: " + saved);
		host().pressKey(JujutsuhopeModKeyMappings.SHADOW_INVENTORY);
		host().tick(1);
		ItemStack back = slots(p.f_36096_).get(4).m_7993_();
		assertEquals(JujutsuhopeModItems.HOPECTBOOK.get(), back.m_41720_());
		assertEquals(3, back.m_41613_());
		escape();
	}

	// K (Rika) opens the 63-slot Rika inventory; an item in the last slot is kept as RikaInv_62 and is back after reopening.
	@Test
	void rikaInventoryKeepsItemsBetweenOpenings() {
		ServerPlayer p = fresh();
		for (int i = 0; i < 63; i++)
			p.getPersistentData().m_128473_("RikaInv_" + i);
		host().pressKey(JujutsuhopeModKeyMappings.RIKA_INVENTORY);
		assertInstanceOf(RikaInvMenu.class, p.f_36096_);
		host().tick(1);
		slots(p.f_36096_).get(62).m_5852_(new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get(), 5));
		escape();
		assertFalse(p.f_36096_ instanceof RikaInvMenu, "server menu still open after Escape");
		assertEquals(5, ItemStack.m_41712_(p.getPersistentData().m_128469_("RikaInv_62")).m_41613_());
		host().pressKey(JujutsuhopeModKeyMappings.RIKA_INVENTORY);
		host().tick(1);
		ItemStack back = slots(p.f_36096_).get(62).m_7993_();
		assertEquals(JujutsuhopeModItems.HOPECTBOOK.get(), back.m_41720_());
		assertEquals(5, back.m_41613_());
		escape();
	}

	// No key in the code (the procedure is invoked, for a second player so the host player gets no advancement here): with partial_shadow_manifestation, Partial_Shadow flips on and off.
	@Test
	void partialShadowToggle() {
		fresh();
		ServerPlayer p = stranger();
		grant(p, "jujutsuhope:partial_shadow_manifestation");
		ActivatepartialShadowSummonProcedure.execute(p);
		assertTrue(hope(p).Partial_Shadow);
		assertEquals("Partial Shadow on", lastMessage(p));
		ActivatepartialShadowSummonProcedure.execute(p);
		assertFalse(hope(p).Partial_Shadow);
		assertEquals("Partial Shadow off", lastMessage(p));
	}

	// ---- rules the jobs rest on

	// Refused on cooldown (message, no new regeneration, cooldown not stacked); nothing with cursed energy or when standing.
	@Test
	void regenBurstOnlyForZeroEnergySneakingWithoutCooldown() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCursePowerMAX = 0;
		p.m_20260_(true);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.COOLDOWN_TIME.get(), 300, 2));
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertEquals("can't use it", lastMessage(p));
		assertFalse(p.m_21023_(MobEffects.f_19605_), "regeneration given on cooldown");
		assertEquals(2, p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19564_());

		p.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
		jjc(p).PlayerCursePowerMAX = 500;
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(p.m_21023_(MobEffects.f_19605_), "regeneration given to a player with cursed energy");

		jjc(p).PlayerCursePowerMAX = 0;
		p.m_20260_(false);
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(p.m_21023_(MobEffects.f_19605_), "regeneration given without sneaking");
		assertFalse(p.m_21023_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()));
	}

	// Without the advancement nothing flips and the player is told (the server half of the key message).
	@Test
	void togglesRefusedWithoutAdvancement() {
		fresh();
		ServerPlayer s = stranger();
		jjc(s).PlayerCurseTechnique = 6;
		HopeKeyMessage.pressAction(s, 0, 0);
		assertFalse(hope(s).True_Shadow);
		assertEquals("can't use it bum", lastMessage(s));

		s.messages.clear();
		jjc(s).PlayerCurseTechnique = 1500;
		s.m_20260_(true);
		jjc(s).PlayerCursePowerMAX = 100;
		HopeKeyMessage.pressAction(s, 0, 0);
		assertFalse(hope(s).Shadow_sneaking);
		assertEquals("can't use it bum", lastMessage(s));

		ShibuyadomainexpansionMessage.pressAction(s, 0, 0);
		assertFalse(hope(s).shibuya_domain);
		assertEquals("can't use it", lastMessage(s));

		s.messages.clear();
		ActivatepartialShadowSummonProcedure.execute(s);
		assertFalse(hope(s).Partial_Shadow);
		assertEquals("can't use it bum", lastMessage(s));
	}

	// The Infinity toggles need the game rule and Infinity active; the client's own press changes nothing on the server.
	@Test
	void infinityTogglesNeedRuleAndInfinity() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 2;
		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, false);
		p.m_7292_(new MobEffectInstance(JujutsucraftModMobEffects.INFINITY_EFFECT.get(), 1000, 0));
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		p.m_6853_(false);
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).Crusher, "Crusher toggled with the game rule off");
		assertFalse(hope(p).Floating, "Floating toggled with the game rule off");

		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, true);
		p.m_21195_(JujutsucraftModMobEffects.INFINITY_EFFECT.get());
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertFalse(hope(p).Floating, "Floating toggled without Infinity");
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.INFINITY_FLOATING.get()));
		assertNull(lastMessage(p));
		setRule(JujutsuhopeModGameRules.JUJUTSU_HOPE_INFINITY_BUFF, false);
	}

	// Emptying a slot is saved too (shadow: empty stack written; Rika: key removed), so a reopened inventory shows it empty.
	@Test
	void emptiedInventorySlotsStayEmpty() {
		ServerPlayer p = fresh();
		p.getPersistentData().m_128365_("SInv_2", new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get(), 2).m_41739_(new CompoundTag()));
		p.getPersistentData().m_128365_("RikaInv_7", new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get(), 2).m_41739_(new CompoundTag()));

		host().pressKey(JujutsuhopeModKeyMappings.SHADOW_INVENTORY);
		host().tick(1);
		assertEquals(2, slots(p.f_36096_).get(2).m_7993_().m_41613_(), "saved shadow slot not restored");
		slots(p.f_36096_).get(2).m_5852_(ItemStack.f_41583_);
		escape();
		host().pressKey(JujutsuhopeModKeyMappings.SHADOW_INVENTORY);
		host().tick(1);
		assertTrue(slots(p.f_36096_).get(2).m_7993_().m_41619_(), "emptied shadow slot came back");
		escape();

		host().pressKey(JujutsuhopeModKeyMappings.RIKA_INVENTORY);
		host().tick(1);
		assertEquals(2, slots(p.f_36096_).get(7).m_7993_().m_41613_(), "saved Rika slot not restored");
		slots(p.f_36096_).get(7).m_5852_(ItemStack.f_41583_);
		escape();
		assertFalse(p.getPersistentData().m_128441_("RikaInv_7"), "emptied Rika slot still saved");
		host().pressKey(JujutsuhopeModKeyMappings.RIKA_INVENTORY);
		host().tick(1);
		assertTrue(slots(p.f_36096_).get(7).m_7993_().m_41619_(), "emptied Rika slot came back");
		escape();
	}
}

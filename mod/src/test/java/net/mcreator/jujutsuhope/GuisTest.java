// GUIs: menus opened as the game opens them (item use, the hope key, NetworkHooks), buttons clicked on the client's
// screen so the button message goes through the channel to the server player; results read on the server player.
package net.mcreator.jujutsuhope;

import static net.mcreator.jujutsuhope.EventHandlersTest.count;
import static net.mcreator.jujutsuhope.TechniquesTest.hope;
import static net.mcreator.jujutsuhope.TechniquesTest.jjc;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;
import net.mcreator.jujutsucraft.init.JujutsucraftModMobEffects;
import net.mcreator.jujutsucraft.network.JujutsucraftModVariables;
import net.mcreator.jujutsuhope.client.gui.CharacterSheetScreen;
import net.mcreator.jujutsuhope.client.gui.CursedTechniquebookguiScreen;
import net.mcreator.jujutsuhope.init.JujutsuhopeModItems;
import net.mcreator.jujutsuhope.init.JujutsuhopeModKeyMappings;
import net.mcreator.jujutsuhope.init.JujutsuhopeModMobEffects;
import net.mcreator.jujutsuhope.network.CursedTechniquebookguiButtonMessage;
import net.mcreator.jujutsuhope.network.JujutsuhopeModVariables;
import net.mcreator.jujutsuhope.procedures.DogguiProcedure;
import net.mcreator.jujutsuhope.procedures.NomodpartialProcedure;
import net.mcreator.jujutsuhope.procedures.NueGuiProcedure;
import net.mcreator.jujutsuhope.procedures.Poison90Procedure;
import net.mcreator.jujutsuhope.procedures.PoisonPourcentageProcedure;
import net.mcreator.jujutsuhope.procedures.SerpenteffetguiProcedure;
import net.mcreator.jujutsuhope.world.inventory.CharacterSheetMenu;
import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.minecraft.advancements.Advancement;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import standin.host.Host;

class GuisTest {
	// ---- helpers

	private Host host() {
		return Host.get();
	}

	private MobEffect[] modeEffects() {
		return new MobEffect[] {JujutsuhopeModMobEffects.DOGS.get(), JujutsuhopeModMobEffects.NUE.get(), JujutsuhopeModMobEffects.SERPENT.get(), JujutsuhopeModMobEffects.TOAD.get(),
				JujutsuhopeModMobEffects.MAX_ELEPHANT.get(), JujutsuhopeModMobEffects.RABBIESCAPE.get(), JujutsuhopeModMobEffects.ROUNDDEER.get(), JujutsuhopeModMobEffects.PIERCING_OX.get(),
				JujutsuhopeModMobEffects.TIGER_FUNERAL.get(), JujutsuhopeModMobEffects.MAHORAGA.get()};
	}

	/** The host's server player, reset: survival, empty inventory, no screen, standing, cursed energy, no technique, no shikigami mode. */
	private ServerPlayer fresh() {
		Host h = host();
		ServerPlayer p = h.player();
		p.m_6915_();
		h.onClient(() -> h.minecraft().m_91152_(null));
		p.m_143403_(GameType.SURVIVAL);
		p.m_150109_().m_6211_();
		p.m_20260_(false);
		JujutsucraftModVariables.PlayerVariables v = jjc(p);
		v.PlayerCurseTechnique = v.PlayerCurseTechnique2 = v.PlayerSelectCurseTechnique = v.PlayerProfession = 0;
		v.PlayerCursePowerMAX = 100;
		v.syncPlayerVariables(p);
		JujutsuhopeModVariables.PlayerVariables own = hope(p);
		own.Okkotsu_Mods = 0;
		own.poison_pourcentage = 0;
		own.syncPlayerVariables(p);
		for (MobEffect e : modeEffects())
			p.m_21195_(e);
		p.m_21195_(JujutsucraftModMobEffects.COOLDOWN_TIME.get());
		p.messages.clear();
		return p;
	}

	/** Left click in the middle of a button of the client's open screen (found in the menu's guistate, where the screen puts it). */
	private void click(Map<String, Object> guistate, String button) {
		host().onClient(() -> {
			Screen screen = host().minecraft().f_91080_;
			assertNotNull(screen, "no screen open for " + button);
			AbstractWidget b = (AbstractWidget) guistate.get("button:" + button);
			assertTrue(screen.m_6375_(b.getX() + b.getWidth() / 2.0, b.getY() + b.getHeight() / 2.0, 0), button + " not clicked");
		});
	}

	private Screen clientScreen() {
		return host().callOnClient(() -> host().minecraft().f_91080_);
	}

	/** Right-click with the technique book in the main hand, as the game calls Item.use on the server. */
	private void useBook(ServerPlayer p) {
		p.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(JujutsuhopeModItems.HOPECTBOOK.get(), 2));
		p.m_21205_().m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
	}

	// ---- one test per job

	// A survival player uses the technique book and clicks "Yuka" -> technique 1500 (selected, 1st, 2nd), profession 1,
	// Yuka's clothes, partial_shadow_manifestation granted, one book spent, menu closed.
	@Test
	void techniqueBookSelectsYuka() {
		ServerPlayer p = fresh();
		useBook(p);
		assertInstanceOf(CursedTechniquebookguiMenu.class, p.f_36096_);
		assertInstanceOf(CursedTechniquebookguiScreen.class, clientScreen());
		click(CursedTechniquebookguiMenu.guistate, "button_yuka");
		JujutsucraftModVariables.PlayerVariables v = jjc(p);
		assertEquals(1500, v.PlayerSelectCurseTechnique);
		assertEquals(1500, v.PlayerCurseTechnique);
		assertEquals(1500, v.PlayerCurseTechnique2);
		assertEquals(1, v.PlayerProfession);
		assertEquals(1, count(p, JujutsuhopeModItems.YUKACLOTHES_HELMET.get()));
		assertEquals(1, count(p, JujutsuhopeModItems.YUKACLOTHES_CHESTPLATE.get()));
		assertEquals(1, count(p, JujutsuhopeModItems.YUKACLOTHES_LEGGINGS.get()));
		assertEquals(1, count(p, JujutsuhopeModItems.HOPECTBOOK.get()), "one book spent");
		assertTrue(p.m_8960_().m_135996_(p.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"))).m_8193_());
		assertSame(p.f_36095_, p.f_36096_, "book menu still open");
	}

	// Technique 1500 opens the mode wheel (O) and clicks "serpent" -> Okkotsu_Mods 3, serpent effect, 50 t cooldown, wheel closed.
	@Test
	void modeWheelPicksSerpent() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 1500;
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		assertInstanceOf(GuiOkkotsuModesMenu.class, p.f_36096_);
		click(GuiOkkotsuModesMenu.guistate, "button_serpent");
		assertEquals(3, hope(p).Okkotsu_Mods);
		MobEffectInstance serpent = p.m_21124_(JujutsuhopeModMobEffects.SERPENT.get());
		assertNotNull(serpent, "no serpent effect");
		assertEquals(1, serpent.m_19564_());
		assertEquals(999999, serpent.m_19557_());
		assertEquals(50, p.m_21124_(JujutsucraftModMobEffects.COOLDOWN_TIME.get()).m_19557_());
		assertSame(p.f_36095_, p.f_36096_, "wheel still open");
		assertNull(clientScreen(), "wheel screen still open on the client");
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("jujutsuhope:snake")), "sound jujutsuhope:snake not registered");
	}

	// The Yuka HUD conditions follow the mode effect: none -> "no mode"; nue only -> nue; serpent with poison -> poison gauges.
	@Test
	void yukaHudConditionsFollowTheMode() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 1500;
		assertTrue(NomodpartialProcedure.execute(p));
		assertFalse(NueGuiProcedure.execute(p));
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.NUE.get(), 999999, 1));
		assertTrue(NueGuiProcedure.execute(p));
		assertFalse(NomodpartialProcedure.execute(p));
		assertFalse(DogguiProcedure.execute(p));
		p.m_21195_(JujutsuhopeModMobEffects.NUE.get());
		p.m_7292_(new MobEffectInstance(JujutsuhopeModMobEffects.SERPENT.get(), 999999, 1));
		hope(p).poison_pourcentage = 50;
		assertTrue(SerpenteffetguiProcedure.execute(p));
		assertTrue(PoisonPourcentageProcedure.execute(p));
		assertFalse(Poison90Procedure.execute(p));
		hope(p).poison_pourcentage = 95;
		assertTrue(Poison90Procedure.execute(p));
		jjc(p).PlayerCurseTechnique = 6;
		assertFalse(SerpenteffetguiProcedure.execute(p), "mode HUD shown for another technique");
	}

	// The character sheet, opened for a player with technique 1500 / 1400, level 7, max CE 2500, fame 12, shows those stats.
	@Test
	void characterSheetShowsStats() {
		ServerPlayer p = fresh();
		JujutsucraftModVariables.PlayerVariables v = jjc(p);
		v.PlayerCurseTechnique = 1500;
		v.PlayerCurseTechnique2 = 1400;
		v.PlayerLevel = 7;
		v.PlayerCursePowerMAX = 2500;
		v.PlayerFame = 12;
		v.syncPlayerVariables(p);
		BlockPos pos = p.m_20183_();
		NetworkHooks.openScreen(p, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return Component.m_237113_("CharacterSheet");
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
				return new CharacterSheetMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
		List<String> shown = host().callOnClient(() -> {
			Screen screen = host().minecraft().f_91080_;
			assertInstanceOf(CharacterSheetScreen.class, screen);
			GuiGraphics g = new GuiGraphics();
			screen.m_88315_(g, 0, 0, 0);
			return g.drawnText;
		});
		for (String s : new String[] {"1500", "1400", "7", "2500", "12"})
			assertTrue(shown.contains(s), s + " not shown: " + shown);
		p.m_6915_();
	}

	// ---- rules the jobs rest on

	// Each button picks its own technique (ids 0/2 = Agito/Haibara; Haibara keeps the second technique); creative keeps the book;
	// Yuka grants partial_shadow_manifestation.
	@Test
	void bookButtonsPickTheirTechniqueAndCreativeKeepsTheBook() {
		ServerPlayer p = fresh();
		p.m_143403_(GameType.CREATIVE);
		useBook(p);
		click(CursedTechniquebookguiMenu.guistate, "button_agito");
		assertEquals(1400, jjc(p).PlayerCurseTechnique);
		assertEquals(1400, jjc(p).PlayerCurseTechnique2);
		assertEquals(1, count(p, JujutsuhopeModItems.AGITO_ARMOR_HELMET.get()));
		assertEquals(2, count(p, JujutsuhopeModItems.HOPECTBOOK.get()), "creative player spent a book");
		host().onClient(() -> host().minecraft().m_91152_(null));
		useBook(p);
		click(CursedTechniquebookguiMenu.guistate, "button_haibara");
		assertEquals(1600, jjc(p).PlayerCurseTechnique);
		assertEquals(1400, jjc(p).PlayerCurseTechnique2, "Haibara changed the second technique");
		assertEquals(1, count(p, JujutsuhopeModItems.HAIBARA_CHESTPLATE.get()));
		assertEquals(1, count(p, JujutsuhopeModItems.NANAMINORMALCLOTHES_BOOTS.get()));
		assertEquals(2, count(p, JujutsuhopeModItems.HOPECTBOOK.get()));
		p.m_143403_(GameType.SURVIVAL);

		// the server half of the Yuka button for a player without partial_shadow_manifestation (the host player may have it already)
		ServerPlayer s = new ServerPlayer(host().server(), host().level(), new GameProfile(UUID.randomUUID(), "Stranger"));
		Advancement manifestation = s.f_8924_.m_129889_().m_136041_(new ResourceLocation("jujutsuhope:partial_shadow_manifestation"));
		assertFalse(s.m_8960_().m_135996_(manifestation).m_8193_());
		CursedTechniquebookguiButtonMessage.handleButtonAction(s, 1, s.m_20183_().m_123341_(), s.m_20183_().m_123342_(), s.m_20183_().m_123343_());
		assertEquals(1500, jjc(s).PlayerCurseTechnique);
		assertTrue(s.m_8960_().m_135996_(manifestation).m_8193_(), "Yuka does not grant partial_shadow_manifestation");
	}

	// While a mode is on, another mode button does nothing; cancel clears the mode and its effect and closes the wheel.
	@Test
	void modeWheelRefusesSecondModeUntilCancelled() {
		ServerPlayer p = fresh();
		jjc(p).PlayerCurseTechnique = 1500;
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		click(GuiOkkotsuModesMenu.guistate, "button_serpent");
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		click(GuiOkkotsuModesMenu.guistate, "button_nue");
		assertEquals(3, hope(p).Okkotsu_Mods);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.NUE.get()), "second mode given while serpent is on");
		host().onClient(() -> host().minecraft().m_91152_(null));
		host().pressKey(JujutsuhopeModKeyMappings.HOPE_KEY);
		click(GuiOkkotsuModesMenu.guistate, "button_cancel");
		assertEquals(0, hope(p).Okkotsu_Mods);
		assertFalse(p.m_21023_(JujutsuhopeModMobEffects.SERPENT.get()));
		assertSame(p.f_36095_, p.f_36096_, "wheel still open after cancel");
	}
}

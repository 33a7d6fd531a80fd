/*
 * Shows a fixed-size container screen for CursedTechniquebookguiMenu with one button. The
 * constructor copies the world, block coordinates and player from the menu, and the rest of the
 * screen reads them from there. The background is one texture stretched to the panel size. A label
 * is drawn from a translation key. m_7856_ builds the button, stores it in the map it shares with
 * the menu, and adds it to the screen. A click sends button id 0 with the coordinates to the
 * server and also runs the same handler on this side.
 */
package net.mcreator.jujutsuhope.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.CursedTechniquebookguiButtonMessage;
import net.mcreator.jujutsuhope.world.inventory.CursedTechniquebookguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CursedTechniquebookguiScreen extends AbstractContainerScreen<CursedTechniquebookguiMenu> {
	/**
	 * This is the same map object the menu holds, not a copy, and it is static. Every screen
	 * instance and the menu therefore read and write one shared set of entries.
	 */
	private final static HashMap<String, Object> guistate = CursedTechniquebookguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_agito;

	public CursedTechniquebookguiScreen(CursedTechniquebookguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 287 by 175. m_7286_ stretches the texture to exactly these values, and the
		// button at offset 224+51=275 across and 20+20=40 down stays inside them.
		this.f_97726_ = 287;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsuhope:textures/screens/cursed_techniquebookgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the screen calls m_6915_ on the player and returns true. The base class
		// never sees that key, so it cannot handle it a second time.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.label_others"), 233, 2, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The click handler does two things with the same id 0 and coordinates. It sends a message
		// to the server and calls handleButtonAction directly with the local player. If the id
		// changes, both calls must change together.
		button_agito = Button.m_253074_(Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.button_agito"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new CursedTechniquebookguiButtonMessage(0, x, y, z));
			CursedTechniquebookguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 224, this.f_97736_ + 20, 51, 20).m_253136_();
		guistate.put("button:button_agito", button_agito);
		this.m_142416_(button_agito);
	}
}

/*
 * Draws a fixed 287 by 175 container screen with three column labels and three buttons. Each
 * button sends its index 0 to 2 and the menu's block position to the server, then runs the same
 * handler locally on the client. Controls are rebuilt whenever the screen initialises. They are
 * published into a static map owned by the menu class, so every open instance writes into the same
 * entries.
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
	 * Static and shared with the menu class: entries outlive the screen and are overwritten by the
	 * next init.
	 */
	private final static HashMap<String, Object> guistate = CursedTechniquebookguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_agito;
	Button button_yuka;
	Button button_haibara;

	public CursedTechniquebookguiScreen(CursedTechniquebookguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Setting the size here lets the base class centre the screen from these values, giving
		// the origin used by the background and every button.
		this.f_97726_ = 287;
		this.f_97727_ = 175;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsuhope:textures/screens/cursed_techniquebookgui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters: the backdrop goes first, then widgets and slots from the superclass, then
		// tooltips on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The texture size arguments equal the drawn size, so the whole image maps once onto the
		// 287 by 175 area with no tiling or cropping.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container directly instead of falling through to the default key
		// handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the screen origin. The x values 8, 134 and 233 start
		// three columns, and the buttons below sit under the first and last of them.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.label_others"), 233, 2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.label_sorcerer"), 8, 2, -16777216, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.label_curse"), 134, 2, -16777216, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_agito = Button.m_253074_(Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.button_agito"), e -> {
			// Sending the message and then handling it locally makes the action run on both sides.
			// The index is all that tells the handler which button was pressed, so it must stay in
			// step between the two calls.
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new CursedTechniquebookguiButtonMessage(0, x, y, z));
			CursedTechniquebookguiButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 224, this.f_97736_ + 20, 51, 20).m_253136_();
		guistate.put("button:button_agito", button_agito);
		this.m_142416_(button_agito);
		button_yuka = Button.m_253074_(Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.button_yuka"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new CursedTechniquebookguiButtonMessage(1, x, y, z));
			CursedTechniquebookguiButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 20, 46, 20).m_253136_();
		guistate.put("button:button_yuka", button_yuka);
		this.m_142416_(button_yuka);
		// Widths such as 51, 46 and 61 are fixed numbers and do not follow the translated label
		// length.
		button_haibara = Button.m_253074_(Component.m_237115_("gui.jujutsuhope.cursed_techniquebookgui.button_haibara"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new CursedTechniquebookguiButtonMessage(2, x, y, z));
			CursedTechniquebookguiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 8, this.f_97736_ + 47, 61, 20).m_253136_();
		guistate.put("button:button_haibara", button_haibara);
		this.m_142416_(button_haibara);
	}
}

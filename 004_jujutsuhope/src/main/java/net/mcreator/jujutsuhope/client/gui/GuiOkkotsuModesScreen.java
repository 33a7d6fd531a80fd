/*
 * Shows a mode picker of eleven text-only buttons scattered around a 512 by 512 backdrop that
 * spills far outside the nominal 176 by 166 container area. Each button sends its index 0 to 10
 * with the menu's block position to the server and runs the same handler on the client. The
 * widgets are stored in a static map shared with the menu class. No labels are drawn, so the only
 * text comes from the buttons.
 */
package net.mcreator.jujutsuhope.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsuhope.JujutsuhopeMod;
import net.mcreator.jujutsuhope.network.GuiOkkotsuModesButtonMessage;
import net.mcreator.jujutsuhope.world.inventory.GuiOkkotsuModesMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuiOkkotsuModesScreen extends AbstractContainerScreen<GuiOkkotsuModesMenu> {
	/**
	 * Shared through the menu class, so it holds whatever this screen's latest init put there.
	 */
	private final static HashMap<String, Object> guistate = GuiOkkotsuModesMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_dog;
	Button button_nue;
	Button button_toad;
	Button button_elephant;
	Button button_rabbit;
	Button button_serpent;
	Button button_deer;
	Button button_ox;
	Button button_tiger;
	Button button_mahoraga;
	Button button_cancel;

	public GuiOkkotsuModesScreen(GuiOkkotsuModesMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres this 176 by 166 box, but the background and buttons are placed
		// relative to its origin and reach well beyond it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Same layering as the other screens: background first, then superclass widgets, then
		// tooltips.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image centre lands at origin + (-185 + 256, -173 + 256) = (71, 83), while the box
		// centre is (88, 83). So the picture is vertically centred and 17 pixels left of centre. A
		// new ResourceLocation is built on every frame.
		guiGraphics.m_280163_(new ResourceLocation("jujutsuhope:textures/screens/512px_-_copy.png"), this.f_97735_ - 185, this.f_97736_ - 173, 0, 0, 512, 512, 512, 512);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 closes the container; other keys go to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Left empty so neither the title nor the inventory label is drawn over the backdrop.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// Init runs on open and again on resize, so all eleven buttons are recreated against the
		// new origin each time, and the shared map entries are replaced.
		super.m_7856_();
		// PlainTextButton draws only its label text in the given font, with no frame, so the
		// backdrop supplies the visuals. Negative offsets place dog, nue, toad and serpent left of
		// the box origin.
		button_dog = new PlainTextButton(this.f_97735_ - 39, this.f_97736_ - 5, 40, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_dog"), e -> {
			// Indices follow declaration order, not position around the ring. Clockwise from the
			// top, the buttons carry 9, 8, 7, 6, 4, 3, 2, 5, 1, 0.
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(0, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_dog", button_dog);
		// Adding the button as a renderable widget is what makes it both drawn and clickable.
		// Storing it in guistate alone would do neither.
		this.m_142416_(button_dog);
		button_nue = new PlainTextButton(this.f_97735_ - 61, this.f_97736_ + 56, 40, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_nue"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(1, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_nue", button_nue);
		this.m_142416_(button_nue);
		button_toad = new PlainTextButton(this.f_97735_ - 32, this.f_97736_ + 165, 46, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_toad"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(2, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_toad", button_toad);
		this.m_142416_(button_toad);
		button_elephant = new PlainTextButton(this.f_97735_ + 43, this.f_97736_ + 199, 67, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_elephant"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(3, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_elephant", button_elephant);
		this.m_142416_(button_elephant);
		button_rabbit = new PlainTextButton(this.f_97735_ + 141, this.f_97736_ + 161, 56, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_rabbit"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(4, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_rabbit", button_rabbit);
		this.m_142416_(button_rabbit);
		button_serpent = new PlainTextButton(this.f_97735_ - 67, this.f_97736_ + 107, 61, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_serpent"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(5, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_serpent", button_serpent);
		this.m_142416_(button_serpent);
		button_deer = new PlainTextButton(this.f_97735_ + 175, this.f_97736_ + 105, 46, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_deer"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(6, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_deer", button_deer);
		this.m_142416_(button_deer);
		button_ox = new PlainTextButton(this.f_97735_ + 179, this.f_97736_ + 58, 35, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_ox"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(7, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_ox", button_ox);
		this.m_142416_(button_ox);
		button_tiger = new PlainTextButton(this.f_97735_ + 147, this.f_97736_ - 5, 51, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_tiger"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(8, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_tiger", button_tiger);
		this.m_142416_(button_tiger);
		// Mahoraga sits highest, 46 above the origin, and elephant lowest, ending 219 below it.
		// The buttons therefore span 265 pixels vertically, well past the 166-pixel box.
		button_mahoraga = new PlainTextButton(this.f_97735_ + 44, this.f_97736_ - 46, 67, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_mahoraga"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(9, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_mahoraga", button_mahoraga);
		this.m_142416_(button_mahoraga);
		// Cancel, index 10, sits near the middle: its centre at (51 + 28, 74 + 10) = (79, 84) is
		// close to the box centre (88, 83). The ten mode buttons are ringed around it.
		button_cancel = new PlainTextButton(this.f_97735_ + 51, this.f_97736_ + 74, 56, 20, Component.m_237115_("gui.jujutsuhope.gui_okkotsu_modes.button_cancel"), e -> {
			JujutsuhopeMod.PACKET_HANDLER.sendToServer(new GuiOkkotsuModesButtonMessage(10, x, y, z));
			GuiOkkotsuModesButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}, this.f_96547_);
		guistate.put("button:button_cancel", button_cancel);
		this.m_142416_(button_cancel);
	}
}

/*
 * Shows a read-only character sheet for the menu's player. It draws a 176×166 background texture,
 * a column of fixed labels from translation keys, and beside each label a string that a procedure
 * computes from the player. The label pass calls the procedures directly, so every value is
 * recomputed on each frame. The Escape key closes the screen through the client player.
 */
package net.mcreator.jujutsuhope.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.jujutsuhope.procedures.CtProcedure;
import net.mcreator.jujutsuhope.procedures.CursePowerProcedure;
import net.mcreator.jujutsuhope.procedures.FameProcedure;
import net.mcreator.jujutsuhope.procedures.MaxceProcedure;
import net.mcreator.jujutsuhope.procedures.SecondctProcedure;
import net.mcreator.jujutsuhope.world.inventory.CharacterSheetMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CharacterSheetScreen extends AbstractContainerScreen<CharacterSheetMenu> {
	/**
	 * Same map object as the menu's static field, so the screen and the menu share one state
	 * store.
	 */
	private final static HashMap<String, Object> guistate = CharacterSheetMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CharacterSheetScreen(CharacterSheetMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// GUI size in pixels. It must match the texture, because the background draw uses these
		// two values both as the drawn size and as the texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("jujutsuhope:textures/screens/character_sheet.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the container contents, then tooltips, so each layer paints over
		// the one before.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the colour tint and turns on standard alpha blending so transparent texture
		// pixels blend. Blending is turned off again afterwards so later draws are not affected.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();

		// Draws at the screen's left and top corner. The region size and the texture size are both
		// 176×166, so the whole texture appears once at 1:1 scale.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW code for Escape. Returning true consumes the key; any other key falls
		// through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Labels sit in one column at x 6, in rows 18 pixels apart (25, 43, 61, 79, 97), with the
		// title on row 7. All coordinates are relative to the GUI's corner.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_curse_power"), 6, 25, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_max_ce"), 6, 43, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_ct"), 6, 79, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_ct_2"), 6, 97, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_fame"), 6, 61, -12829636, false);
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.jujutsuhope.character_sheet.label_character_sheet"), 51, 7, -12829636, false);
		// Each value is drawn on its label's row at a hand-set x that clears the label text, for
		// example row 25 at x 78 and row 43 at x 51. Colours are packed as signed ints.
		guiGraphics.m_280056_(this.f_96547_, (CursePowerProcedure.execute(entity)), 78, 25, -6750208, false);
		guiGraphics.m_280056_(this.f_96547_, (MaxceProcedure.execute(entity)), 51, 43, -16724737, false);
		guiGraphics.m_280056_(this.f_96547_, (FameProcedure.execute(entity)), 42, 61, -256, false);
		guiGraphics.m_280056_(this.f_96547_, (CtProcedure.execute(entity)), 24, 79, -16711783, false);
		guiGraphics.m_280056_(this.f_96547_, (SecondctProcedure.execute(entity)), 33, 97, -16737997, false);
	}

	@Override
	public void m_7856_() {
		// Adds nothing beyond the base screen setup, so the screen has no widgets of its own.
		super.m_7856_();
	}
}

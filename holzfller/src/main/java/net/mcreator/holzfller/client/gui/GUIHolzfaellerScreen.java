/*
 * Client-side container screen that paints a 500 by 200 panel with line and icon textures, writes
 * status text whose content and presence come from procedure classes queried with the world on
 * every frame, shows hover tooltips at fixed spots, and adds seventeen buttons. The constructor
 * copies the world, block position and player from the menu. init runs after the superclass has
 * centred the panel and builds the buttons relative to that corner. A click sends the button's
 * index and the position to the server and runs the same handler locally; one button does so only
 * under a condition. Buttons are also stored in the menu's static guistate map under "button:"
 * keys.
 */
package net.mcreator.holzfller.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.holzfller.network.GUIHolzfaellerButtonMessage;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe0123Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe0123genauProcedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe0Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe1234Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe123Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe1Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe23Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe2Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe34Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe3Procedure;
import net.mcreator.holzfller.procedures.GUILabelAnzeigenWennStufe4Procedure;
import net.mcreator.holzfller.procedures.GUILabelBaumstaemmeGefaelltProcedure;
import net.mcreator.holzfller.procedures.GUILabelBettVoraussetzungFuerStufe1Procedure;
import net.mcreator.holzfller.procedures.GUILabelBuecherregalFuerStufe3Procedure;
import net.mcreator.holzfller.procedures.GUILabelFackelFuerStufe1Procedure;
import net.mcreator.holzfller.procedures.GUILabelFackelFuerStufe2Procedure;
import net.mcreator.holzfller.procedures.GUILabelFackelFuerStufe3Procedure;
import net.mcreator.holzfller.procedures.GUILabelGlasFuerStufe2Procedure;
import net.mcreator.holzfller.procedures.GUILabelHolzelemteVoraussetzungeFuerStufe1Procedure;
import net.mcreator.holzfller.procedures.GUILabelHolzelemteVoraussetzungeFuerStufe2Procedure;
import net.mcreator.holzfller.procedures.GUILabelHolzelemteVoraussetzungeFuerStufe3Procedure;
import net.mcreator.holzfller.procedures.GUILabelHolzfaellerberichsGroesseProcedure;
import net.mcreator.holzfller.procedures.GUILabelSteakGegessenFalseProcedure;
import net.mcreator.holzfller.procedures.GUILabelSteakGegessenTrueProcedure;
import net.mcreator.holzfller.procedures.GUILabelStufeProcedure;
import net.mcreator.holzfller.procedures.GUILabelTeppichFuerStufe3Procedure;
import net.mcreator.holzfller.procedures.GUILebensanzeigeProcedure;
import net.mcreator.holzfller.world.inventory.GUIHolzfaellerMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Renders the screen for GUIHolzfaellerMenu. All drawing, tooltip and button coordinates are
 * offsets from leftPos/topPos, the top-left corner of the centred panel, so moving the panel moves
 * every element together.
 */
public class GUIHolzfaellerScreen extends AbstractContainerScreen<GUIHolzfaellerMenu> {
	/**
	 * Static alias of the menu's guistate map, not a copy, so entries put here are seen through
	 * GUIHolzfaellerMenu.guistate too. Each init call writes the current Button objects into it,
	 * and HashMap.put replaces the entries from any earlier init under the same keys.
	 */
	private final static HashMap<String, Object> guistate = GUIHolzfaellerMenu.guistate;
	/**
	 * Taken from the menu at construction. Every procedure that decides a label, an icon or a
	 * button's visibility is queried with this world and nothing else.
	 */
	private final Level world;
	/**
	 * Block position from the menu, sent unchanged in every button message and passed to the local
	 * handler, so both sides get the same coordinates.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu. Only the local handleButtonAction calls receive it; the network
	 * message carries just the index and the position.
	 */
	private final Player entity;

	/**
	 * These fields are assigned in init and rebuilt on each init. Between the constructor and the
	 * first init they are null.
	 */
	Button button_stufe_0;
	Button button_holzfallerbereich;
	Button button_reset;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_stufe_1;
	Button button_stufe_2;
	Button button_stufe_3;
	Button button_wohnbereich;
	Button button_empty4;
	Button button_nachste_stufe;
	Button button_an;
	Button button_an1;
	Button button_stufe_4;
	Button button_empty5;

	/**
	 * Copies the menu's context before any rendering. imageWidth and imageHeight must be set here,
	 * before init, because the superclass centres the panel from them with leftPos = (width - 500)
	 * / 2; a 640-wide scaled window gives leftPos 70.
	 */
	public GUIHolzfaellerScreen(GUIHolzfaellerMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 500;
		this.imageHeight = 200;
	}

	/**
	 * Background image. renderBg draws it at 500x200 and declares the texture size as the same
	 * 500x200, so the whole file maps onto the panel exactly once.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("holzfller:textures/screens/gui_holzfaeller.png");

	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Order matters here. The dimmed background comes first, then super.render draws the
		// container contents, buttons and labels and the slot tooltip, and the custom tooltips
		// come last so they sit on top of everything.
		this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks);
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		this.renderTooltip(guiGraphics, mouseX, mouseY);
		// Each tooltip area is a 24x24 square tested with strict comparisons, so its edge pixels
		// do not count: with leftPos 70 this one reacts for mouseX 171 to 193. The checks are
		// independent ifs, not else-if, so every area the cursor is inside draws its own tooltip.
		// This square overlaps button_empty4 at x 97 to 127, y 175 to 195.
		if (mouseX > leftPos + 100 && mouseX < leftPos + 100 + 24 && mouseY > topPos + 173 && mouseY < topPos + 173 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_wohnbereich_aktualisieren"), mouseX, mouseY);
		// Overlaps button_wohnbereich, which spans x 13 to 95 and y 175 to 195, so hovering that
		// button can show this text.
		if (mouseX > leftPos + 40 && mouseX < leftPos + 40 + 24 && mouseY > topPos + 174 && mouseY < topPos + 174 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_baue_dem_holzfaller_ein_nettes_h"), mouseX, mouseY);
		// Overlaps button_holzfallerbereich at x 13 to 127, y 100 to 120.
		if (mouseX > leftPos + 51 && mouseX < leftPos + 51 + 24 && mouseY > topPos + 97 && mouseY < topPos + 97 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_bestimme_die_flache_in_der_abgeh"), mouseX, mouseY);
		// Overlaps button_an at x 131 to 166, y 100 to 120.
		if (mouseX > leftPos + 135 && mouseX < leftPos + 135 + 24 && mouseY > topPos + 97 && mouseY < topPos + 97 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_bereichsmarkierung_anzeigen"), mouseX, mouseY);
		// Same column as the previous area but in the bottom row, over button_an1 at y 175 to 195.
		if (mouseX > leftPos + 135 && mouseX < leftPos + 135 + 24 && mouseY > topPos + 173 && mouseY < topPos + 173 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_bereichsmarkierung_anzeigen1"), mouseX, mouseY);
		// Starts at y 200, the bottom edge of the 200-pixel panel, and covers part of button_reset
		// at x 412 to 463, y 201 to 221.
		if (mouseX > leftPos + 427 && mouseX < leftPos + 427 + 24 && mouseY > topPos + 200 && mouseY < topPos + 200 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_bei_problemen_sollte_der_button"), mouseX, mouseY);
		// No button lies here; the square sits just left of the arrow icon that renderBg draws at
		// (191,48).
		if (mouseX > leftPos + 165 && mouseX < leftPos + 165 + 24 && mouseY > topPos + 44 && mouseY < topPos + 44 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_log_trading_31"), mouseX, mouseY);
		// Overlaps button_empty5 at x 416 to 451, y 176 to 196.
		if (mouseX > leftPos + 422 && mouseX < leftPos + 422 + 24 && mouseY > topPos + 174 && mouseY < topPos + 174 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_healing"), mouseX, mouseY);
		// This and the next two squares form a row at y 175, spaced 32 pixels apart at x 192, 224
		// and 256, over the steak label drawn at (188,182).
		if (mouseX > leftPos + 192 && mouseX < leftPos + 192 + 24 && mouseY > topPos + 175 && mouseY < topPos + 175 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_the_lumberjacks_consumes_a_tasty"), mouseX, mouseY);
		if (mouseX > leftPos + 224 && mouseX < leftPos + 224 + 24 && mouseY > topPos + 175 && mouseY < topPos + 175 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_2_after_waking_up_the_lumberja"), mouseX, mouseY);
		if (mouseX > leftPos + 256 && mouseX < leftPos + 256 + 24 && mouseY > topPos + 175 && mouseY < topPos + 175 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_3_for_the_rest_of_the_day_he_du"), mouseX, mouseY);
		// Top-left hint area next to the stage text at (13,4) and the row of icons at y 7.
		if (mouseX > leftPos + 40 && mouseX < leftPos + 40 + 24 && mouseY > topPos + 1 && mouseY < topPos + 1 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_tip_set_guiscale_to_3"), mouseX, mouseY);
		// Over the first heading of the right-hand stage column at (344,6).
		if (mouseX > leftPos + 348 && mouseX < leftPos + 348 + 24 && mouseY > topPos + 4 && mouseY < topPos + 4 + 24)
			guiGraphics.renderTooltip(font, Component.translatable("gui.holzfller.gui_holzfaeller.tooltip_empty"), mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white so the textures below keep their own colours, and
		// enables default alpha blending so transparent pixels in them let the panel show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Panel background first; every later blit is drawn over it.
		guiGraphics.blit(texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
		// Small icons: each call maps the full 16x16 texture onto a 16x16 square, so nothing is
		// scaled. These five sit in one row at y 7, x 13 to 58.
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/jj.png"), this.leftPos + 13, this.topPos + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/jj.png"), this.leftPos + 26, this.topPos + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/jj.png"), this.leftPos + 41, this.topPos + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/jj.png"), this.leftPos + 57, this.topPos + 7, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/jj.png"), this.leftPos + 58, this.topPos + 7, 0, 0, 16, 16, 16, 16);
		// Arrow icon at (191,48), just right of the tooltip area at (165,44).
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/pfeilrechts.png"), this.leftPos + 191, this.topPos + 48, 0, 0, 16, 16, 16, 16);
		// Vertical segments at x 151, stacked from y 4 to 81, join into one line. Each step is 16
		// pixels or less, so neighbouring segments touch or overlap and leave no gap.
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 20, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 34, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 48, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 63, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 75, 0, 0, 16, 16, 16, 16);
		// Horizontal segments along y 88, from x 22 to 325, form one rule across the panel. They
		// are listed out of order, but they share one texture and fixed positions, so the drawing
		// order does not change the result.
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 90, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 151, this.topPos + 81, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 105, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 120, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 135, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 143, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 75, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 64, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 51, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 37, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 22, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 157, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 172, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 187, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 203, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 218, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 232, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 247, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 260, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 275, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 289, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 304, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 314, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		// Vertical segments at x 333 run from y 4 down to 179 and separate the stage column at x
		// 344 from the rest. The horizontal piece at x 325 meets them at y 88.
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 79, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 66, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 51, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 39, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 25, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 13, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 4, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrichhorizontal.png"), this.leftPos + 325, this.topPos + 88, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 81, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 96, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 110, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 125, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 140, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 154, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 167, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 176, 0, 0, 16, 16, 16, 16);
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 333, this.topPos + 179, 0, 0, 16, 16, 16, 16);
		// A single vertical segment at (162,178) in the bottom row, left of the steak label at x
		// 188.
		guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/duennerstrich.png"), this.leftPos + 162, this.topPos + 178, 0, 0, 16, 16, 16, 16);
		// The check mark at (295,179) appears only while GUILabelSteakGegessenTrueProcedure
		// returns true. renderLabels uses the same procedure to pick the steak label's colour, so
		// the mark and the highlighted label follow one condition.
		if (GUILabelSteakGegessenTrueProcedure.execute(world))
			guiGraphics.blit(ResourceLocation.parse("holzfller:textures/screens/check.png"), this.leftPos + 295, this.topPos + 179, 0, 0, 16, 16, 16, 16);
		// Blending is switched off again so rendering after this method does not inherit the state
		// set at the top.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int b, int c) {
		// 256 is GLFW's key code for Escape. It closes the container through the local player and
		// returns true so the key is not handled again; every other key falls through to the
		// default container handling.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(key, b, c);
	}

	/**
	 * Coordinates here are relative to the panel corner, because the container screen translates
	 * to leftPos/topPos before calling this. Colours are ARGB ints: -12829636 is 0xFF3C3C3C,
	 * opaque dark grey; -16777216 is opaque black; -1 is opaque white; -256 is 0xFFFFFF00, opaque
	 * yellow. Every procedure runs again on each frame, so the text follows world changes without
	 * any refresh call.
	 */
	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Text from the area-size procedure, drawn above the X and Z labels that sit beside the
		// four small buttons at y 133 and 153.
		guiGraphics.drawString(this.font, GUILabelHolzfaellerberichsGroesseProcedure.execute(world), 13, 121, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_x"), 31, 138, -12829636, false);
		guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_z"), 31, 159, -12829636, false);
		// Stage text at the top-left in -205, which is 0xFFFFFF33, a pale yellow.
		guiGraphics.drawString(this.font, GUILabelStufeProcedure.execute(world), 13, 4, -205, false);
		// Heading for the requirement rows. It uses the same condition that the next-stage button
		// checks before sending its message.
		if (GUILabelAnzeigenWennStufe0123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_voraussetzung_nachste_stufe"), 20, 22, -16777216, false);
		// Requirement text uses rows y 34, 43, 52 and 61 at x 25. The stage-0, stage-1 and stage-2
		// groups and the stage-3 line below all write into these rows, so which text shows there
		// depends only on which of those conditions hold.
		if (GUILabelAnzeigenWennStufe0Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelBettVoraussetzungFuerStufe1Procedure.execute(world), 25, 43, -12829636, false);
		if (GUILabelAnzeigenWennStufe0Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelHolzelemteVoraussetzungeFuerStufe1Procedure.execute(world), 25, 34, -12829636, false);
		if (GUILabelAnzeigenWennStufe0Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelFackelFuerStufe1Procedure.execute(world), 25, 52, -12829636, false);
		// Stage-1 group: the same three rows again, with the glass text on the middle row at y 43.
		if (GUILabelAnzeigenWennStufe1Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelHolzelemteVoraussetzungeFuerStufe2Procedure.execute(world), 25, 34, -12829636, false);
		if (GUILabelAnzeigenWennStufe1Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelFackelFuerStufe2Procedure.execute(world), 25, 52, -12829636, false);
		if (GUILabelAnzeigenWennStufe1Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelGlasFuerStufe2Procedure.execute(world), 25, 43, -12829636, false);
		// Stage-2 group: fills four rows and adds the carpet text at y 61.
		if (GUILabelAnzeigenWennStufe2Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelHolzelemteVoraussetzungeFuerStufe3Procedure.execute(world), 25, 34, -12829636, false);
		if (GUILabelAnzeigenWennStufe2Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelFackelFuerStufe3Procedure.execute(world), 25, 52, -12829636, false);
		if (GUILabelAnzeigenWennStufe2Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelBuecherregalFuerStufe3Procedure.execute(world), 25, 43, -12829636, false);
		if (GUILabelAnzeigenWennStufe2Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelTeppichFuerStufe3Procedure.execute(world), 25, 61, -12829636, false);
		// Right-hand column: headings at y 6, 43, 81, 118 and 154, each followed by detail rows 8
		// pixels apart. The white (-1) headings come first. The yellow (-256) ones are drawn later
		// in this method at the same points, so where both conditions hold, the yellow text is
		// painted over the white.
		if (GUILabelAnzeigenWennStufe1234Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_1"), 344, 6, -1, false);
		// First block of detail rows, under the same 0123 condition as the requirement heading.
		if (GUILabelAnzeigenWennStufe0123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_pause_5s"), 344, 14, -12829636, false);
		if (GUILabelAnzeigenWennStufe0123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_abbauzeit_4s"), 344, 22, -12829636, false);
		if (GUILabelAnzeigenWennStufe0123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_lauftempo_langsam"), 344, 30, -12829636, false);
		// Second block: the heading uses the 23 condition while its three detail rows at x 345 use
		// 123.
		if (GUILabelAnzeigenWennStufe23Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_2"), 344, 43, -1, false);
		if (GUILabelAnzeigenWennStufe123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_pause_4s"), 345, 51, -12829636, false);
		if (GUILabelAnzeigenWennStufe123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_abbauzeit_35s"), 345, 59, -12829636, false);
		if (GUILabelAnzeigenWennStufe123Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_lauftempo_normal"), 345, 67, -12829636, false);
		// Third block: the heading uses the 34 condition while its details use 23.
		if (GUILabelAnzeigenWennStufe34Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_3"), 344, 81, -1, false);
		if (GUILabelAnzeigenWennStufe23Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_pause_3s"), 345, 89, -12829636, false);
		if (GUILabelAnzeigenWennStufe23Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_abbauzeit_3s"), 345, 97, -12829636, false);
		if (GUILabelAnzeigenWennStufe23Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_lauftempo_schnell"), 345, 105, -12829636, false);
		// Fourth block: the heading uses the 4 condition while its details use 34.
		if (GUILabelAnzeigenWennStufe4Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_31"), 344, 118, -1, false);
		if (GUILabelAnzeigenWennStufe34Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_pause_2s"), 345, 126, -12829636, false);
		if (GUILabelAnzeigenWennStufe34Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_abbauzeit"), 345, 134, -12829636, false);
		if (GUILabelAnzeigenWennStufe34Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_lauftempo_schneller"), 345, 142, -12829636, false);
		// Yellow headings drawn after the white ones: the stage-1 condition at y 43, stage-0 at y
		// 6, stage-2 at y 81 and stage-3 at y 118.
		if (GUILabelAnzeigenWennStufe1Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_11"), 344, 43, -256, false);
		if (GUILabelAnzeigenWennStufe0Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_0"), 344, 6, -256, false);
		if (GUILabelAnzeigenWennStufe2Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_21"), 344, 81, -256, false);
		if (GUILabelAnzeigenWennStufe3Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_32"), 344, 118, -256, false);
		// Under the stage-3 condition, the first requirement row at y 34 shows text from
		// GUILabelBaumstaemmeGefaelltProcedure.
		if (GUILabelAnzeigenWennStufe3Procedure.execute(world))
			guiGraphics.drawString(this.font, GUILabelBaumstaemmeGefaelltProcedure.execute(world), 25, 34, -12829636, false);
		// Stage-4 heading and its single detail row at the bottom of the right column.
		if (GUILabelAnzeigenWennStufe4Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_stufe_4"), 344, 154, -256, false);
		if (GUILabelAnzeigenWennStufe4Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_trading_available"), 345, 162, -12829636, false);
		// Both labels share (170,4): black text under the 0123genau condition, and yellow text
		// under the stage-4 condition.
		if (GUILabelAnzeigenWennStufe0123genauProcedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_tier_4"), 170, 4, -16777216, false);
		if (GUILabelAnzeigenWennStufe4Procedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_wood_trading"), 170, 4, -256, false);
		// Drawn unconditionally at the bottom-right, below the stage column, in -12091633, which
		// is 0xFF477F0F.
		guiGraphics.drawString(this.font, GUILebensanzeigeProcedure.execute(world), 345, 182, -12091633, false);
		// The two steak labels share (188,182). The false and true procedures pick grey or
		// pale-yellow text, and the true case matches the check mark drawn in renderBg.
		if (GUILabelSteakGegessenFalseProcedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_strength_of_a_steak"), 188, 182, -12829636, false);
		if (GUILabelSteakGegessenTrueProcedure.execute(world))
			guiGraphics.drawString(this.font, Component.translatable("gui.holzfller.gui_holzfaeller.label_strength_of_a_steak1"), 188, 182, -205, false);
	}

	@Override
	public void init() {
		// super.init must run first, because it computes leftPos and topPos and every bounds call
		// below is offset from them. init runs again when the window is resized, which rebuilds
		// the buttons and overwrites their guistate entries.
		super.init();
		// Same pattern for every button: send GUIHolzfaellerButtonMessage with the button's index
		// and the block position to the server, then call handleButtonAction with the same values
		// and the local player. The index, 0 to 16 in creation order, is the only field that
		// differs between the buttons' messages, so renumbering a button changes what it sends.
		button_stufe_0 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_stufe_0"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(0, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 43, this.topPos + 333, 61, 20).build();
		guistate.put("button:button_stufe_0", button_stufe_0);
		this.addRenderableWidget(button_stufe_0);
		// Index 1: a 114-wide button at y 100, under the area-size text at y 121's upper neighbour
		// row.
		button_holzfallerbereich = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_holzfallerbereich"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(1, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 100, 114, 20).build();
		guistate.put("button:button_holzfallerbereich", button_holzfallerbereich);
		this.addRenderableWidget(button_holzfallerbereich);
		// Index 2 sits at y 201, just below the panel and under the tooltip area that starts at
		// (427,200).
		button_reset = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_reset"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(2, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 412, this.topPos + 201, 51, 20).build();
		guistate.put("button:button_reset", button_reset);
		this.addRenderableWidget(button_reset);
		// Indices 3 to 6 are four 30x20 buttons in a two-by-two grid at x 44 and 73, y 133 and
		// 153, beside the X label at y 138 and the Z label at y 159.
		button_empty = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(3, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 133, 30, 20).build();
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		button_empty1 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty1"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(4, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 4, x, y, z);
		}).bounds(this.leftPos + 73, this.topPos + 133, 30, 20).build();
		guistate.put("button:button_empty1", button_empty1);
		this.addRenderableWidget(button_empty1);
		button_empty2 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty2"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(5, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 5, x, y, z);
		}).bounds(this.leftPos + 44, this.topPos + 153, 30, 20).build();
		guistate.put("button:button_empty2", button_empty2);
		this.addRenderableWidget(button_empty2);
		button_empty3 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty3"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(6, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 6, x, y, z);
		}).bounds(this.leftPos + 73, this.topPos + 153, 30, 20).build();
		guistate.put("button:button_empty3", button_empty3);
		this.addRenderableWidget(button_empty3);
		button_stufe_1 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_stufe_1"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(7, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 7, x, y, z);
		}).bounds(this.leftPos + 73, this.topPos + 326, 61, 20).build();
		guistate.put("button:button_stufe_1", button_stufe_1);
		this.addRenderableWidget(button_stufe_1);
		button_stufe_2 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_stufe_2"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(8, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 8, x, y, z);
		}).bounds(this.leftPos + 159, this.topPos + 322, 61, 20).build();
		guistate.put("button:button_stufe_2", button_stufe_2);
		this.addRenderableWidget(button_stufe_2);
		button_stufe_3 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_stufe_3"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(9, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 9, x, y, z);
		}).bounds(this.leftPos + 227, this.topPos + 326, 61, 20).build();
		guistate.put("button:button_stufe_3", button_stufe_3);
		this.addRenderableWidget(button_stufe_3);
		// Index 10 at y 175 in the bottom row, with index 11 right next to it at x 97.
		button_wohnbereich = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_wohnbereich"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(10, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 10, x, y, z);
		}).bounds(this.leftPos + 13, this.topPos + 175, 82, 20).build();
		guistate.put("button:button_wohnbereich", button_wohnbereich);
		this.addRenderableWidget(button_wohnbereich);
		button_empty4 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty4"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(11, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 11, x, y, z);
		}).bounds(this.leftPos + 97, this.topPos + 175, 30, 20).build();
		guistate.put("button:button_empty4", button_empty4);
		this.addRenderableWidget(button_empty4);
		// Only index 12 is guarded. The click re-checks GUILabelAnzeigenWennStufe0123Procedure at
		// click time, so when it returns false no message is sent and the local handler does not
		// run.
		button_nachste_stufe = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_nachste_stufe"), e -> {
			if (GUILabelAnzeigenWennStufe0123Procedure.execute(world)) {
				PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(12, x, y, z));
				GUIHolzfaellerButtonMessage.handleButtonAction(entity, 12, x, y, z);
			}
		}).bounds(this.leftPos + 13, this.topPos + 74, 93, 20).build(builder -> new Button(builder) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				this.visible = GUILabelAnzeigenWennStufe0123Procedure.execute(world);
				super.renderWidget(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_nachste_stufe", button_nachste_stufe);
		this.addRenderableWidget(button_nachste_stufe);
		// Indices 13 and 14 are the two 35-wide buttons at x 131, one in each row at y 100 and y
		// 175, under the tooltip areas at (135,97) and (135,173).
		button_an = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_an"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(13, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 13, x, y, z);
		}).bounds(this.leftPos + 131, this.topPos + 100, 35, 20).build();
		guistate.put("button:button_an", button_an);
		this.addRenderableWidget(button_an);
		button_an1 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_an1"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(14, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 14, x, y, z);
		}).bounds(this.leftPos + 131, this.topPos + 175, 35, 20).build();
		guistate.put("button:button_an1", button_an1);
		this.addRenderableWidget(button_an1);
		// Index 15 is the last stage button, also placed below the panel, at y 334.
		button_stufe_4 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_stufe_4"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(15, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 15, x, y, z);
		}).bounds(this.leftPos + 304, this.topPos + 334, 61, 20).build();
		guistate.put("button:button_stufe_4", button_stufe_4);
		this.addRenderableWidget(button_stufe_4);
		// Index 16 sits at (416,176) in the bottom-right, under the tooltip area at (422,174) and
		// above the reset button.
		button_empty5 = Button.builder(Component.translatable("gui.holzfller.gui_holzfaeller.button_empty5"), e -> {
			PacketDistributor.sendToServer(new GUIHolzfaellerButtonMessage(16, x, y, z));
			GUIHolzfaellerButtonMessage.handleButtonAction(entity, 16, x, y, z);
		}).bounds(this.leftPos + 416, this.topPos + 176, 35, 20).build();
		guistate.put("button:button_empty5", button_empty5);
		this.addRenderableWidget(button_empty5);
	}
}

/*
 * Client screen for a 500 by 300 panel tied to VingtetunMenu, offering four text buttons, fourteen
 * 50 pixel image buttons laid out on a grid and six checkboxes. Every button press follows the
 * same path: it sends a VingtetunButtonMessage carrying the button's numeric id and the menu's x,
 * y, z to the server, then calls VingtetunButtonMessage.handleButtonAction on the client with the
 * same arguments. Each image button is gated by one procedure, which decides both whether its
 * sprite is drawn and whether a click is acted on. Each checkbox takes its starting tick from its
 * own procedure. All widgets are also put into the menu's shared static guistate map under keys
 * that start with "button:" or "checkbox:".
 */
package net.teltelin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.PacketDistributor;
import net.teltelin.network.VingtetunButtonMessage;
import net.teltelin.procedures.DixhuitProcedure;
import net.teltelin.procedures.DixneufProcedure;
import net.teltelin.procedures.QuatorzeProcedure;
import net.teltelin.procedures.SeizeProcedure;
import net.teltelin.procedures.VersionCameraCraftProcedure;
import net.teltelin.procedures.VersionFpsBoostProcedure;
import net.teltelin.procedures.VersionGussdxDecoProcedure;
import net.teltelin.procedures.VersionHerobrineProcedure;
import net.teltelin.procedures.VersionMCFlashlightProcedure;
import net.teltelin.procedures.VersionMatmosProcedure;
import net.teltelin.procedures.VersionShowFPSProcedure;
import net.teltelin.procedures.VersionSlendermanProcedure;
import net.teltelin.procedures.VersionTCTflashlightProcedure;
import net.teltelin.procedures.VersionclearlagProcedure;
import net.teltelin.procedures.VersionnametageProcedure;
import net.teltelin.procedures.VersionpaladiumProcedure;
import net.teltelin.procedures.VersionsethomeProcedure;
import net.teltelin.procedures.VersionwindowsComputerProcedure;
import net.teltelin.procedures.VinghtProcedure;
import net.teltelin.procedures.VingtunProcedure;
import net.teltelin.world.inventory.VingtetunMenu;

public class VingtetunScreen extends AbstractContainerScreen<VingtetunMenu> {
	/**
	 * This is the same static map instance as VingtetunMenu.guistate, not a copy, so entries put
	 * by init can be seen by any code holding the menu's map. Because HashMap.put replaces an
	 * existing entry, each run of init overwrites the previous widget stored under the same key.
	 */
	private final static HashMap<String, Object> guistate = VingtetunMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu. Every VingtetunButtonMessage and every
	 * handleButtonAction call passes them unchanged, next to the button id.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu. It is the argument to every visibility procedure, every checkbox
	 * procedure and every handleButtonAction call.
	 */
	private final Player entity;
	/**
	 * Built in init with a starting tick from a matching procedure. They have no change callback,
	 * so toggling one only changes the widget's own selected state.
	 */
	Checkbox vingteUn;
	Checkbox vingt;
	Checkbox dixneuf;
	Checkbox dixhuit;
	Checkbox seize;
	Checkbox quatorze;
	/**
	 * Text buttons that send ids 0 to 3 in the order init creates them: gamplay_mods 0,
	 * utility_mods3 1, empty 2, apply 3.
	 */
	Button button_gamplay_mods;
	Button button_utility_mods3;
	Button button_empty;
	Button button_apply;
	/**
	 * Image buttons that send ids 4 to 17. Each one is placed exactly over one of the fourteen
	 * tiles that renderBg draws.
	 */
	ImageButton imagebutton_11l;
	ImageButton imagebutton_15l;
	ImageButton imagebutton_12l;
	ImageButton imagebutton_7l;
	ImageButton imagebutton_9l;
	ImageButton imagebutton_8l;
	ImageButton imagebutton_1l;
	ImageButton imagebutton_5l;
	ImageButton imagebutton_4l;
	ImageButton imagebutton_3l;
	ImageButton imagebutton_2l;
	ImageButton imagebutton_showfpslogo50x;
	ImageButton imagebutton_flashlight50x;
	ImageButton imagebutton_10l;

	/**
	 * Copies world, position and player out of the menu so the click lambdas built in init can
	 * capture them. Setting imageWidth and imageHeight here matters because
	 * AbstractContainerScreen.init centres the panel from them. For example, on an 854 by 480 GUI
	 * area, leftPos = (854 - 500) / 2 = 177 and topPos = (480 - 300) / 2 = 90.
	 */
	public VingtetunScreen(VingtetunMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.imageWidth = 500;
		this.imageHeight = 300;
	}

	/**
	 * Returning true lets a single-player game pause while this screen is open. On a server
	 * connection the world keeps running.
	 */
	@Override
	public boolean isPauseScreen() {
		return true;
	}

	/**
	 * The panel image. renderBg draws it 1:1, because it passes the panel size both as the drawn
	 * size and as the texture size.
	 */
	private static final ResourceLocation texture = ResourceLocation.parse("teltelin:textures/screens/vingtetun.png");

	/**
	 * The superclass draws the background (it blurs once a frame), the panel, widgets and labels;
	 * tooltips come last so they sit above every widget.
	 */
	@Override
	public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.render(guiGraphics, mouseX, mouseY, partialTicks);
		renderTooltip(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// Resets the tint to opaque white so a shader colour left by an earlier draw does not tint
		// the panel. Standard alpha blending is then enabled so transparent texture pixels let
		// what lies beneath show through.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.blit(RenderType::guiTextured, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);

		// Draws fourteen 50 by 50 tiles on a grid. The columns start at 172, 235, 298, 361 and
		// 424, and the rows start at 38, 101 and 164, so they sit 63 pixels apart: 50 for the tile
		// plus a 13 pixel gap. The bottom row stops at column 361. Each tile has the same position
		// and size as one image button. The background is drawn before the widgets, so the tile is
		// what shows whenever that button's procedure hides its sprite.
		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 172, this.topPos + 164,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 235, this.topPos + 164,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 298, this.topPos + 164,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 361, this.topPos + 164,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 172, this.topPos + 101,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 235, this.topPos + 101,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 298, this.topPos + 101,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 361, this.topPos + 101,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 424, this.topPos + 101,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 172, this.topPos + 38,
				0, 0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 235, this.topPos + 38, 0,
				0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 298, this.topPos + 38, 0,
				0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 361, this.topPos + 38, 0,
				0, 50, 50, 50, 50);

		guiGraphics.blit(RenderType::guiTextured, ResourceLocation.parse("teltelin:textures/screens/missing.png"), this.leftPos + 424, this.topPos + 38, 0,
				0, 50, 50, 50, 50);

		// Turns blending back off so the state set above does not carry into later rendering.
		RenderSystem.disableBlend();
	}

	@Override
	public boolean keyPressed(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code. Closing through the player ends the container session
		// rather than only dismissing the screen. Returning true stops the superclass from
		// handling the same key a second time.
		if (key == 256) {
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key, including the inventory key, falls through to the normal container
		// screen handling.
		return super.keyPressed(key, scanCode, modifiers);
	}

	@Override
	protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

		// Coordinates here are relative to the panel corner, because the container screen
		// translates the pose to leftPos, topPos before it calls renderLabels. The colour is ARGB:
		// -16777216 is 0xFF000000, opaque black, and only the two left-hand headings use it. The
		// final false turns off the text shadow.
		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_tct_core_mods_menu"), 82, 29, -16777216, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_version"), 73, 119, -16777216, false);

		// Tile captions are drawn in opaque dark grey, 0xFF3C3C3C (-12829636), each 9 pixels above
		// its tile row: y 29 for row 38, 92 for row 101 and 155 for row 164. Each caption's x
		// equals its tile's column, except the ambiant caption, which sits at 352 over column 361.
		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_fps_boost"), 172, 29, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_flashlight"), 235, 29, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_ambiant"), 352, 29, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_herobrine"), 298, 92, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_camera"), 424, 29, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_paladium"), 172, 92, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_slendermn"), 235, 92, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_guss_deco"), 298, 29, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_sethome"), 172, 155, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_clearlag"), 361, 92, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_delete_nickname"), 424, 92, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_more"), 235, 155, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_flashlight1"), 298, 155, -12829636, false);

		guiGraphics.drawString(font, Component.translatable("gui.teltelin.vingtetun.label_computer"), 361, 155, -12829636, false);

	}

	@Override
	public void init() {
		// super.init must come first, because it sets leftPos and topPos from imageWidth and
		// imageHeight, and every bound below is an offset from them. Since init runs again when
		// the window is resized, the widgets are rebuilt and their guistate entries are replaced
		// each time.
		super.init();
		button_gamplay_mods = Button.builder(Component.translatable("gui.teltelin.vingtetun.button_gamplay_mods"), e -> {
			// Sends to the server first, then runs the same handler locally. The packet carries id
			// 0 and the menu position, and handleButtonAction is called on the client with
			// identical arguments, so the handler is invoked on both sides for a single press.
			PacketDistributor.sendToServer(new VingtetunButtonMessage(0, x, y, z));
			VingtetunButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 46, this.topPos + 83, 87, 20).build();
		// Registers the button under a fixed key so it can be looked up from the shared map. The
		// same pattern repeats for every widget below.
		guistate.put("button:button_gamplay_mods", button_gamplay_mods);
		this.addRenderableWidget(button_gamplay_mods);
		// This button sits at y 47, above gamplay_mods at y 83, even though it is created second
		// and sends id 1.
		button_utility_mods3 = Button
				.builder(Component.translatable("gui.teltelin.vingtetun.button_utility_mods3"), e -> {
					PacketDistributor.sendToServer(new VingtetunButtonMessage(1, x, y, z));
					VingtetunButtonMessage.handleButtonAction(entity, 1, x, y, z);
				}).bounds(this.leftPos + 46, this.topPos + 47, 87, 20).build();
		guistate.put("button:button_utility_mods3", button_utility_mods3);
		this.addRenderableWidget(button_utility_mods3);
		// A narrow 35 pixel button at the bottom of the left column, below apply (y 245 against
		// 218). It sends id 2.
		button_empty = Button.builder(Component.translatable("gui.teltelin.vingtetun.button_empty"), e -> {
			PacketDistributor.sendToServer(new VingtetunButtonMessage(2, x, y, z));
			VingtetunButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).bounds(this.leftPos + 46, this.topPos + 245, 35, 20).build();
		guistate.put("button:button_empty", button_empty);
		this.addRenderableWidget(button_empty);
		// The widest text button, 101 pixels, sending id 3.
		button_apply = Button.builder(Component.translatable("gui.teltelin.vingtetun.button_apply"), e -> {
			PacketDistributor.sendToServer(new VingtetunButtonMessage(3, x, y, z));
			VingtetunButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}).bounds(this.leftPos + 46, this.topPos + 218, 101, 20).build();
		guistate.put("button:button_apply", button_apply);
		this.addRenderableWidget(button_apply);
		// Image button over tile (235, 38), sending id 4. The procedure is checked again when the
		// button is clicked, not only when it is drawn. The widget stays active and still receives
		// clicks while hidden, but a click on a hidden button sends nothing.
		imagebutton_11l = new ImageButton(this.leftPos + 235, this.topPos + 38, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/11l.png"), ResourceLocation.parse("teltelin:textures/screens/11l.png")), e -> {
					if (VersionTCTflashlightProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(4, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			// Replaces the default sprite drawing: the sprite is drawn only while the procedure
			// returns true. Both WidgetSprites entries are the same texture, so the hover and
			// focus choice made by sprites.get changes nothing visible. The blit passes the
			// widget's width and height as the texture size, so the whole 50 by 50 image is drawn
			// once.
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionTCTflashlightProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_11l", imagebutton_11l);
		this.addRenderableWidget(imagebutton_11l);
		// Same gated pattern over tile (235, 101), sending id 5.
		imagebutton_15l = new ImageButton(this.leftPos + 235, this.topPos + 101, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/15l.png"), ResourceLocation.parse("teltelin:textures/screens/15l.png")), e -> {
					if (VersionSlendermanProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(5, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionSlendermanProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_15l", imagebutton_15l);
		this.addRenderableWidget(imagebutton_15l);
		// Gated button over tile (361, 38), sending id 6.
		imagebutton_12l = new ImageButton(this.leftPos + 361, this.topPos + 38, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/12l.png"), ResourceLocation.parse("teltelin:textures/screens/12l.png")), e -> {
					if (VersionMatmosProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(6, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 6, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionMatmosProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_12l", imagebutton_12l);
		this.addRenderableWidget(imagebutton_12l);
		// Gated button over tile (172, 38), the top-left tile of the grid, sending id 7.
		imagebutton_7l = new ImageButton(this.leftPos + 172, this.topPos + 38, 50, 50,

				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/fpsboostlogol.png"),

						ResourceLocation.parse("teltelin:textures/screens/fpsboostlogol.png")),
				e -> {
					if (VersionFpsBoostProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(7, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 7, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {

				// The procedure is asked on every frame, so the button appears or disappears as
				// soon as its answer changes, with no need to reopen the screen.
				if (VersionFpsBoostProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);

			}

		};
		guistate.put("button:imagebutton_7l", imagebutton_7l);
		this.addRenderableWidget(imagebutton_7l);
		// Gated button over tile (172, 164), the first tile of the bottom row, sending id 8.
		imagebutton_9l = new ImageButton(this.leftPos + 172, this.topPos + 164, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/9l.png"), ResourceLocation.parse("teltelin:textures/screens/9l.png")), e -> {
					if (VersionsethomeProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(8, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 8, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionsethomeProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_9l", imagebutton_9l);
		this.addRenderableWidget(imagebutton_9l);
		// Gated button over tile (424, 101), the right end of the middle row, sending id 9.
		imagebutton_8l = new ImageButton(this.leftPos + 424, this.topPos + 101, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/8l.png"), ResourceLocation.parse("teltelin:textures/screens/8l.png")), e -> {
					if (VersionnametageProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(9, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 9, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionnametageProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_8l", imagebutton_8l);
		this.addRenderableWidget(imagebutton_8l);
		// Gated button over tile (361, 101), sending id 10.
		imagebutton_1l = new ImageButton(this.leftPos + 361, this.topPos + 101, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/1l.png"), ResourceLocation.parse("teltelin:textures/screens/1l.png")), e -> {
					if (VersionclearlagProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(10, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 10, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionclearlagProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_1l", imagebutton_1l);
		this.addRenderableWidget(imagebutton_1l);
		// Gated button over tile (424, 38), the top-right tile, sending id 11.
		imagebutton_5l = new ImageButton(this.leftPos + 424, this.topPos + 38, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/5l.png"), ResourceLocation.parse("teltelin:textures/screens/5l.png")), e -> {
					if (VersionCameraCraftProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(11, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 11, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionCameraCraftProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_5l", imagebutton_5l);
		this.addRenderableWidget(imagebutton_5l);
		// Gated button over tile (298, 101), sending id 12.
		imagebutton_4l = new ImageButton(this.leftPos + 298, this.topPos + 101, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/4l.png"), ResourceLocation.parse("teltelin:textures/screens/4l.png")), e -> {
					if (VersionHerobrineProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(12, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 12, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionHerobrineProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_4l", imagebutton_4l);
		this.addRenderableWidget(imagebutton_4l);
		// Gated button over tile (172, 101), sending id 13.
		imagebutton_3l = new ImageButton(this.leftPos + 172, this.topPos + 101, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/3l.png"), ResourceLocation.parse("teltelin:textures/screens/3l.png")), e -> {
					if (VersionpaladiumProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(13, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 13, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionpaladiumProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_3l", imagebutton_3l);
		this.addRenderableWidget(imagebutton_3l);
		// Gated button over tile (298, 38), sending id 14.
		imagebutton_2l = new ImageButton(this.leftPos + 298, this.topPos + 38, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/2l.png"), ResourceLocation.parse("teltelin:textures/screens/2l.png")), e -> {
					if (VersionGussdxDecoProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(14, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 14, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionGussdxDecoProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height, this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_2l", imagebutton_2l);
		this.addRenderableWidget(imagebutton_2l);
		// Gated button over tile (235, 164), sending id 15.
		imagebutton_showfpslogo50x = new ImageButton(this.leftPos + 235, this.topPos + 164, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/showfpslogo50x.png"),
						ResourceLocation.parse("teltelin:textures/screens/showfpslogo50x.png")),
				e -> {
					if (VersionShowFPSProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(15, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 15, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionShowFPSProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height,
							this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_showfpslogo50x", imagebutton_showfpslogo50x);
		this.addRenderableWidget(imagebutton_showfpslogo50x);
		// Gated button over tile (298, 164), sending id 16.
		imagebutton_flashlight50x = new ImageButton(this.leftPos + 298, this.topPos + 164, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/flashlight50x.png"),
						ResourceLocation.parse("teltelin:textures/screens/flashlight50x.png")),
				e -> {
					if (VersionMCFlashlightProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(16, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 16, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionMCFlashlightProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height,
							this.width, this.height);
			}
		};
		guistate.put("button:imagebutton_flashlight50x", imagebutton_flashlight50x);
		this.addRenderableWidget(imagebutton_flashlight50x);
		// The last gated button, over tile (361, 164), which fills the final tile of the bottom
		// row and sends id 17.
		imagebutton_10l = new ImageButton(this.leftPos + 361, this.topPos + 164, 50, 50,
				new WidgetSprites(ResourceLocation.parse("teltelin:textures/screens/10l.png"), ResourceLocation.parse("teltelin:textures/screens/10l.png")),
				e -> {
					if (VersionwindowsComputerProcedure.execute(entity)) {
						PacketDistributor.sendToServer(new VingtetunButtonMessage(17, x, y, z));
						VingtetunButtonMessage.handleButtonAction(entity, 17, x, y, z);
					}
				}) {
			@Override
			public void renderWidget(GuiGraphics guiGraphics, int xMouse, int yMouse, float partialTicks) {
				if (VersionwindowsComputerProcedure.execute(entity))
					guiGraphics.blit(RenderType::guiTextured, this.sprites.get(this.isActive(), this.isHoveredOrFocused()), this.getX(), this.getY(), 0, 0,
							this.width, this.height,
							this.width, this.height);

			}
		};
		guistate.put("button:imagebutton_10l", imagebutton_10l);
		this.addRenderableWidget(imagebutton_10l);
		// The starting tick is read from VingtunProcedure only when init runs. The checkbox does
		// not follow later changes in what the procedure returns until init runs again.
		vingteUn = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.vingteUn"), font).pos(this.leftPos + 46, this.topPos + 137)
				.selected(VingtunProcedure.execute(entity)).build();
		// Stored under a checkbox key, because the widget has no callback of its own. Its selected
		// state stays reachable through this entry.
		guistate.put("checkbox:vingteUn", vingteUn);
		this.addRenderableWidget(vingteUn);
		// The checkboxes are laid out in two columns, at x 46 and x 100, with rows 27 pixels apart
		// at y 137, 164 and 191.
		vingt = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.vingt"), font).pos(this.leftPos + 100, this.topPos + 137)
				.selected(VinghtProcedure.execute(entity)).build();
		guistate.put("checkbox:vingt", vingt);
		this.addRenderableWidget(vingt);
		// Second row, left column, ticked from DixneufProcedure.
		dixneuf = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.dixneuf"), font).pos(this.leftPos + 46, this.topPos + 164)
				.selected(DixneufProcedure.execute(entity)).build();
		guistate.put("checkbox:dixneuf", dixneuf);
		this.addRenderableWidget(dixneuf);
		// Second row, right column, ticked from DixhuitProcedure.
		dixhuit = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.dixhuit"), font).pos(this.leftPos + 100, this.topPos + 164)
				.selected(DixhuitProcedure.execute(entity)).build();
		guistate.put("checkbox:dixhuit", dixhuit);
		this.addRenderableWidget(dixhuit);
		// Third row, left column, ticked from SeizeProcedure.
		seize = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.seize"), font).pos(this.leftPos + 46, this.topPos + 191)
				.selected(SeizeProcedure.execute(entity)).build();
		guistate.put("checkbox:seize", seize);
		this.addRenderableWidget(seize);
		// Third row, right column, ticked from QuatorzeProcedure. It is the last widget added, so
		// it is the last one drawn.
		quatorze = Checkbox.builder(Component.translatable("gui.teltelin.vingtetun.quatorze"), font).pos(this.leftPos + 100, this.topPos + 191)
				.selected(QuatorzeProcedure.execute(entity)).build();
		guistate.put("checkbox:quatorze", quatorze);
		this.addRenderableWidget(quatorze);
	}
}

/*
 * Builds the container screen for QuatorzeMenu: ten text buttons, two image buttons, three stacked
 * texture draws and six translated labels. The constructor copies the position x, y, z and the
 * player from the menu, and every button's press handler captures them. A press sends a
 * QuatorzeButtonMessage with that button's id and the position through TeltelinMod.PACKET_HANDLER.
 * It then calls QuatorzeButtonMessage.handleButtonAction locally with the same values. m_7856_
 * also writes each widget into the static guistate map that this screen shares with QuatorzeMenu.
 */
package net.teltelin.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.teltelin.TeltelinMod;
import net.teltelin.network.QuatorzeButtonMessage;
import net.teltelin.world.inventory.QuatorzeMenu;

public class QuatorzeScreen extends AbstractContainerScreen<QuatorzeMenu> {
    /**
     * This is the same map object as QuatorzeMenu.guistate, not a copy. Because it is static,
     * every open or past instance of this screen writes into the one map.
     */
    private final static HashMap<String, Object> guistate = QuatorzeMenu.guistate;
    private final Level world;
    /**
     * These are final and set once from the menu, so every message this screen sends carries the
     * same position.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * Each widget field is assigned in m_7856_ and also stored in guistate under "button:"
     * followed by the field's name.
     */
    Button button_gamplay_mods;
    Button button_utility_mods3;
    Button button_empty;
    Button button_120;
    Button button_119;
    Button button_118;
    Button button_117;
    Button button_116;
    Button button_114;
    Button button_empty1;
    ImageButton imagebutton_7l;
    ImageButton imagebutton_1l;

    public QuatorzeScreen(QuatorzeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // The values 500 and 300 are reused in m_7286_ as the size arguments of the main texture
        // draw, so changing them changes that draw as well.
        this.f_97726_ = 500;
        this.f_97727_ = 300;
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    /**
     * Only the first of the three draws in m_7286_ uses this texture; the other two build their
     * locations inline.
     */
    private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/quatorze.png");

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the superclass pass and m_7025_ after it, all with the same pose
        // stack and mouse position, so reordering changes what each is layered with.
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        // Three draws follow, each preceded by an m_157456_ call on slot 0 that selects its
        // texture; a later draw is layered over an earlier one where they overlap.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
        // The draw starts 17 left of and 11 below the f_97735_/f_97736_ corner and is 521 by 331.
        // Its right edge is -17 + 521 = 504, which is 4 past the 500 set in the constructor, and
        // its bottom edge is 11 + 331 = 342, which is 42 past the 300.
        this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ + 11, 0, 0, 521, 331, 521, 331);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
        // This 50 by 50 image matches the image buttons' size and sits at row offset 74 like them.
        // At x offset 298 it is one 63-pixel step after the buttons at 172 and 235, so it fills a
        // third slot in that row.
        this.m_93133_(ms, this.f_97735_ + 298, this.f_97736_ + 74, 0, 0, 50, 50, 50, 50);

        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so the superclass
        // never sees that key; every other key is passed to super unchanged.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        return super.m_7933_(key, scanCode, modifiers);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // Label positions are fixed numbers, not offset by f_97735_/f_97736_ as the buttons are.
        // The fps_boost and clearlag labels at x 172 and 235 share the x offsets of the two image
        // buttons, and their y of 56 is 18 above the buttons' 74.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_tct_core_v10"), 91, 254, -3355444);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_tct_core_mods_menu"), 289, 29, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_version"), 73, 110, -1);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_fps_boost"), 172, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_clearlag"), 235, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.quatorze.label_more"), 307, 56, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Ids run 0 to 11 in creation order, and each handler first sends the packet and then
        // calls handleButtonAction with identical arguments. A new button needs an id that is not
        // already used here.
        button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_gamplay_mods"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(0, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
        // put replaces any earlier entry under the same key, so calling m_7856_ again leaves
        // exactly one entry per key, holding the newest widget.
        guistate.put("button:button_gamplay_mods", button_gamplay_mods);
        this.m_142416_(button_gamplay_mods);
        button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_utility_mods3"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(1, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
        guistate.put("button:button_utility_mods3", button_utility_mods3);
        this.m_142416_(button_utility_mods3);
        button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_empty"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(2, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
        guistate.put("button:button_empty", button_empty);
        this.m_142416_(button_empty);
        // The six numbered buttons form two columns, at x offsets 37 and 100, each 46 wide. Their
        // rows sit 18 apart at y offsets 128, 146 and 164, for example button_120 at 128 and
        // button_119 at 146.
        button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_120"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(3, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_120", button_120);
        this.m_142416_(button_120);
        button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_119"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(4, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_119", button_119);
        this.m_142416_(button_119);
        button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_118"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(5, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_118", button_118);
        this.m_142416_(button_118);
        button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_117"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(6, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_117", button_117);
        this.m_142416_(button_117);
        button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_116"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(7, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_116", button_116);
        this.m_142416_(button_116);
        button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_114"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(8, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_114", button_114);
        this.m_142416_(button_114);
        // This button is 110 wide from x offset 37, so it ends at 147 and spans both columns; the
        // right column ends at 100 + 46 = 146. It sits on a fourth row at 182, one 18-pixel step
        // below 164.
        button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.quatorze.button_empty1"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(9, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
        guistate.put("button:button_empty1", button_empty1);
        this.m_142416_(button_empty1);
        // The button is 50 by 50 and reads from a 50 by 100 sheet starting at 0, 0. The vertical
        // offset of 50 means the sheet holds two 50 by 50 frames stacked one above the other.
        imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(10, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 10, x, y, z);
        });
        guistate.put("button:imagebutton_7l", imagebutton_7l);
        this.m_142416_(imagebutton_7l);
        // Id 11 and x offset 235, one 63-pixel step to the right of imagebutton_7l at 172.
        imagebutton_1l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new QuatorzeButtonMessage(11, x, y, z));
            QuatorzeButtonMessage.handleButtonAction(entity, 11, x, y, z);
        });
        guistate.put("button:imagebutton_1l", imagebutton_1l);
        this.m_142416_(imagebutton_1l);
    }
}

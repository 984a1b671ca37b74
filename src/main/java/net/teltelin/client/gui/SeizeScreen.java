/*
 * Builds the container screen for SeizeMenu. The ten text buttons use the same keys and offsets as
 * QuatorzeScreen, and six image buttons fill two rows; there are also three stacked texture draws
 * and ten translated labels. The constructor copies the position x, y, z and the player from the
 * menu. Every press handler sends a SeizeButtonMessage with its id and that position through
 * TeltelinMod.PACKET_HANDLER, then calls SeizeButtonMessage.handleButtonAction locally with the
 * same values. m_7856_ stores each widget in the static guistate map shared with SeizeMenu.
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
import net.teltelin.network.SeizeButtonMessage;
import net.teltelin.world.inventory.SeizeMenu;

public class SeizeScreen extends AbstractContainerScreen<SeizeMenu> {
    /**
     * This is the same map object as SeizeMenu.guistate. Because it is static, every instance of
     * this screen writes into that single map.
     */
    private final static HashMap<String, Object> guistate = SeizeMenu.guistate;
    private final Level world;
    /**
     * These are final, so each of the sixteen handlers sends the position the menu held when the
     * screen was built.
     */
    private final int x, y, z;
    private final Player entity;

    /**
     * All sixteen widget fields are assigned in m_7856_ and mirrored into guistate under "button:"
     * plus the field name.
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
    ImageButton imagebutton_11l;
    ImageButton imagebutton_12l;
    ImageButton imagebutton_7l;
    ImageButton imagebutton_1l;
    ImageButton imagebutton_6l;
    ImageButton imagebutton_2l;

    public SeizeScreen(SeizeMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // m_7286_ passes these two fields as the size arguments of the main seize.png draw, so
        // changing them changes that draw too.
        this.f_97726_ = 500;
        this.f_97727_ = 300;
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    /**
     * Used only for the first draw in m_7286_; background.png and missing.png are looked up
     * inline.
     */
    private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/seize.png");

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // m_7333_ runs before the superclass pass and m_7025_ after it, all with the same pose
        // stack and mouse position.
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        // Each of the three draws is preceded by an m_157456_ call on slot 0 that selects its
        // texture, and later draws are layered over earlier ones.
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
        // Here the 521 by 331 draw starts 7 above the corner instead of 11 below it. It spans -7
        // to 324 vertically, 24 past 300, and -17 to 504 horizontally.
        this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ - 7, 0, 0, 521, 331, 521, 331);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
        // This 50 by 50 image sits on the second image row at y offset 146. It starts at x offset
        // 244, which is 22 past the right edge of imagebutton_12l (172 + 50 = 222). The "more"
        // label at 253, 128 sits above it.
        this.m_93133_(ms, this.f_97735_ + 244, this.f_97736_ + 146, 0, 0, 50, 50, 50, 50);

        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true without reaching super;
        // any other key is delegated.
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
        // Label coordinates are fixed and not offset by f_97735_/f_97736_. The labels at y 56 sit
        // 18 above the first image row at 74, at x 172, 235, 298, 361 and 424. The labels at y 128
        // sit above the second row at 146.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_tct_core_v10"), 91, 254, -3355444);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_tct_core_mods_menu"), 271, 29, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_version"), 73, 110, -1);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_fps_boost"), 172, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_flashlight"), 235, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_ambiant"), 172, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_guss_deco"), 424, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_fps"), 361, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_clearlag"), 298, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.seize.label_more"), 253, 128, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        // Ids are assigned 0 to 15 in creation order. Each handler sends the packet before calling
        // handleButtonAction with the same id, entity and position.
        button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_gamplay_mods"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(0, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
        // put overwrites by key, so if m_7856_ runs again, each key ends up holding the newest
        // widget.
        guistate.put("button:button_gamplay_mods", button_gamplay_mods);
        this.m_142416_(button_gamplay_mods);
        button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_utility_mods3"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(1, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
        guistate.put("button:button_utility_mods3", button_utility_mods3);
        this.m_142416_(button_utility_mods3);
        button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_empty"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(2, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
        guistate.put("button:button_empty", button_empty);
        this.m_142416_(button_empty);
        // The numbered buttons use the same two columns as QuatorzeScreen: x offsets 37 and 100,
        // 46 wide, with rows 18 apart at 128, 146 and 164.
        button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_120"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(3, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_120", button_120);
        this.m_142416_(button_120);
        button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_119"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(4, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_119", button_119);
        this.m_142416_(button_119);
        button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_118"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(5, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_118", button_118);
        this.m_142416_(button_118);
        button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_117"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(6, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_117", button_117);
        this.m_142416_(button_117);
        button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_116"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(7, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_116", button_116);
        this.m_142416_(button_116);
        button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_114"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(8, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_114", button_114);
        this.m_142416_(button_114);
        // Spans x offsets 37 to 147, covering both columns, on a fourth row at 182.
        button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.seize.button_empty1"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(9, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
        guistate.put("button:button_empty1", button_empty1);
        this.m_142416_(button_empty1);
        // The ids follow creation order, not position. This button at x 235 gets id 10, while
        // imagebutton_7l at x 172 gets id 12, so an id cannot be derived from the x offset.
        imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(10, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 10, x, y, z);
        });
        guistate.put("button:imagebutton_11l", imagebutton_11l);
        this.m_142416_(imagebutton_11l);
        // The second image row is at y offset 146, which is 72 below the first row: the 50-pixel
        // height plus a 22-pixel gap.
        imagebutton_12l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(11, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 11, x, y, z);
        });
        guistate.put("button:imagebutton_12l", imagebutton_12l);
        this.m_142416_(imagebutton_12l);
        // The 50 by 100 sheet with a vertical offset of 50 holds two stacked 50 by 50 frames, as
        // with every image button here.
        imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(12, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 12, x, y, z);
        });
        guistate.put("button:imagebutton_7l", imagebutton_7l);
        this.m_142416_(imagebutton_7l);
        // The first row steps 63 pixels per slot: 172, 235, 298, 361, 424.
        imagebutton_1l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(13, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 13, x, y, z);
        });
        guistate.put("button:imagebutton_1l", imagebutton_1l);
        this.m_142416_(imagebutton_1l);
        imagebutton_6l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(14, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 14, x, y, z);
        });
        guistate.put("button:imagebutton_6l", imagebutton_6l);
        this.m_142416_(imagebutton_6l);
        // This is the last slot in the first row; its right edge is 424 + 50 = 474, inside the 500
        // set in the constructor.
        imagebutton_2l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 74, 50, 50, 0, 0, 50, new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new SeizeButtonMessage(15, x, y, z));
            SeizeButtonMessage.handleButtonAction(entity, 15, x, y, z);
        });
        guistate.put("button:imagebutton_2l", imagebutton_2l);
        this.m_142416_(imagebutton_2l);
    }
}

/*
 * Defines a 500 by 300 container screen for DixneufMenu that draws layered textures, a set of
 * translated labels and 21 clickable widgets: ten text buttons and eleven 50-pixel image buttons.
 * The constructor copies the world, the player and the x, y, z coordinates from the menu, and
 * every click handler captures them. All handlers but one send a DixneufButtonMessage with a
 * numeric id and the coordinates to the server through TeltelinMod.PACKET_HANDLER. They then run
 * DixneufButtonMessage.handleButtonAction on this side with the same values. Every widget is also
 * stored in the menu's static guistate map.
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
import net.teltelin.network.DixneufButtonMessage;
import net.teltelin.world.inventory.DixneufMenu;

public class DixneufScreen extends AbstractContainerScreen<DixneufMenu> {
    /**
     * Points at the static map owned by DixneufMenu, so the menu and every instance of this screen
     * share one map. Keys are "button:" plus the field name, and building the widgets again
     * replaces the earlier entries under the same keys.
     */
    private static final HashMap<String, Object> guistate = DixneufMenu.guistate;
    private final Level world;
    /**
     * Copied once from the menu. The click lambdas capture them, so every message from one screen
     * carries the same position.
     */
    private final int x, y, z;
    private final Player entity;
    /**
     * The text buttons send ids in declaration order, from 0 for button_gamplay_mods to 9 for
     * button_empty1.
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
    /**
     * The image buttons send ids 11 to 20 in the order m_7856_ creates them, which matches neither
     * their declaration order nor the digits in their names. imagebutton_10l sends nothing.
     */
    ImageButton imagebutton_10l;
    ImageButton imagebutton_11l;
    ImageButton imagebutton_12l;
    ImageButton imagebutton_7l;
    ImageButton imagebutton_9l;
    ImageButton imagebutton_1l;
    ImageButton imagebutton_6l;
    ImageButton imagebutton_5l;
    ImageButton imagebutton_4l;
    ImageButton imagebutton_3l;
    ImageButton imagebutton_2l;

    public DixneufScreen(DixneufMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        // m_7286_ reads these two fields back as both the drawn region and the texture size for
        // dixneuf.png, so changing them also rescales that image.
        this.f_97726_ = 500;
        this.f_97727_ = 300;
    }

    @Override
    public boolean m_7043_() {
        return true;
    }

    /**
     * Built once and shared by all instances, unlike the other two textures in m_7286_, which are
     * built again on every call.
     */
    private static final ResourceLocation texture = new ResourceLocation("teltelin:textures/screens/dixneuf.png");

    @Override
    public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        // Order matters: m_7333_ runs first, so everything drawn by super lands over it. m_7025_
        // runs last, so its output sits on top of the widgets.
        this.m_7333_(ms);
        super.m_86412_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1, 1, 1, 1);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0, texture);
        // Drawn at the screen origin f_97735_, f_97736_. Region and texture size both come from
        // f_97726_ and f_97727_, so the whole 500 by 300 image is shown at 1:1.
        this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/background.png"));
        // Drawn after the panel and therefore over it. The 521 by 331 image starts 17 pixels left
        // and 2 pixels down, so it reaches f_97735_ + 504 across and f_97736_ + 333 down.
        this.m_93133_(ms, this.f_97735_ - 17, this.f_97736_ + 2, 0, 0, 521, 331, 521, 331);
        RenderSystem.m_157456_(0, new ResourceLocation("teltelin:textures/screens/missing.png"));
        // Fills the 50 by 50 cell at column 235, row 218 of the image-button grid, next to
        // imagebutton_1l at column 172.
        this.m_93133_(ms, this.f_97735_ + 235, this.f_97736_ + 218, 0, 0, 50, 50, 50, 50);
        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
        // 256 is the Escape key code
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
        // Labels use fixed coordinates with no f_97735_ or f_97736_ offset, unlike the widgets in
        // m_7856_. Captions over the image grid sit 18 pixels above each button row: y 56 for row
        // 74, y 128 for row 146 and y 200 for row 218.
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_tct_core_v10"), 91, 254, -3355444);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_tct_core_mods_menu"), 271, 29, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_version"), 73, 110, -1);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_fps_boost"), 172, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_flashlight"), 235, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_ambiant"), 352, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_herobrine"), 235, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_camera"), 424, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_paladium"), 172, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_guss_deco"), 298, 56, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_laptop"), 298, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_fps"), 361, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_sethome"), 424, 128, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_clearlag"), 172, 200, -12829636);
        this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.teltelin.dixneuf.label_more"), 235, 200, -12829636);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }

    @Override
    public void m_7856_() {
        // super runs first. Each widget's bounds come from f_97735_ and f_97736_ as they stand
        // when this method runs, so every call rebuilds the widgets at the current origin.
        super.m_7856_();
        // The builder takes the label and click handler, then bounds as x, y, width, height, and
        // m_253136_ finishes the button. The handler sends the id to the server first and only
        // then applies it locally with the same player and coordinates.
        button_gamplay_mods = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_gamplay_mods"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(0, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 0, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 83, 87, 20).m_253136_();
        // Each widget is stored in guistate and then passed to m_142416_. The same two steps
        // repeat for every widget below, so a new widget needs both.
        guistate.put("button:button_gamplay_mods", button_gamplay_mods);
        this.m_142416_(button_gamplay_mods);
        button_utility_mods3 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_utility_mods3"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(1, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 1, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 47, 87, 20).m_253136_();
        guistate.put("button:button_utility_mods3", button_utility_mods3);
        this.m_142416_(button_utility_mods3);
        button_empty = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_empty"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(2, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 2, x, y, z);
        }).m_252987_(this.f_97735_ + 46, this.f_97736_ + 245, 35, 20).m_253136_();
        guistate.put("button:button_empty", button_empty);
        this.m_142416_(button_empty);
        // The six 46-wide buttons form two columns at x 37 and 100 and three rows at y 128, 146
        // and 164, 18 pixels apart.
        button_120 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_120"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(3, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 3, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_120", button_120);
        this.m_142416_(button_120);
        button_119 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_119"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(4, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 4, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_119", button_119);
        this.m_142416_(button_119);
        button_118 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_118"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(5, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 5, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_118", button_118);
        this.m_142416_(button_118);
        button_117 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_117"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(6, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 6, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 128, 46, 20).m_253136_();
        guistate.put("button:button_117", button_117);
        this.m_142416_(button_117);
        button_116 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_116"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(7, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 7, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 146, 46, 20).m_253136_();
        guistate.put("button:button_116", button_116);
        this.m_142416_(button_116);
        button_114 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_114"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(8, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 8, x, y, z);
        }).m_252987_(this.f_97735_ + 100, this.f_97736_ + 164, 46, 20).m_253136_();
        guistate.put("button:button_114", button_114);
        this.m_142416_(button_114);
        // Spans both columns: 37 + 110 = 147, one pixel past the right edge of the second column
        // at 100 + 46 = 146.
        button_empty1 = Button.m_253074_(Component.m_237115_("gui.teltelin.dixneuf.button_empty1"), e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(9, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 9, x, y, z);
        }).m_252987_(this.f_97735_ + 37, this.f_97736_ + 182, 110, 20).m_253136_();
        guistate.put("button:button_empty1", button_empty1);
        this.m_142416_(button_empty1);
        // The arguments are x, y, width 50, height 50, texture u 0 and v 0, a vertical step of 50,
        // then the texture and its 50 by 100 size. The image therefore holds two 50-pixel states,
        // one above the other. This handler is empty, so clicking sends no message and runs no
        // local action.
        imagebutton_10l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 146, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_10l.png"), 50, 100, e -> {
        });
        guistate.put("button:imagebutton_10l", imagebutton_10l);
        this.m_142416_(imagebutton_10l);
        // Image buttons sit on a grid with columns at 172, 235, 298, 361 and 424, 63 apart, and
        // rows at 74, 146 and 218, 72 apart. This one is at column 235, row 74.
        imagebutton_11l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 74, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_11l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(11, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 11, x, y, z);
        });
        guistate.put("button:imagebutton_11l", imagebutton_11l);
        this.m_142416_(imagebutton_11l);
        imagebutton_12l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 74, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_12l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(12, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 12, x, y, z);
        });
        guistate.put("button:imagebutton_12l", imagebutton_12l);
        this.m_142416_(imagebutton_12l);
        imagebutton_7l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 74, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_7l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(13, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 13, x, y, z);
        });
        guistate.put("button:imagebutton_7l", imagebutton_7l);
        this.m_142416_(imagebutton_7l);
        imagebutton_9l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 146, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_9l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(14, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 14, x, y, z);
        });
        guistate.put("button:imagebutton_9l", imagebutton_9l);
        this.m_142416_(imagebutton_9l);
        imagebutton_1l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 218, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_1l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(15, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 15, x, y, z);
        });
        guistate.put("button:imagebutton_1l", imagebutton_1l);
        this.m_142416_(imagebutton_1l);
        imagebutton_6l = new ImageButton(this.f_97735_ + 361, this.f_97736_ + 146, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_6l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(16, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 16, x, y, z);
        });
        guistate.put("button:imagebutton_6l", imagebutton_6l);
        this.m_142416_(imagebutton_6l);
        imagebutton_5l = new ImageButton(this.f_97735_ + 424, this.f_97736_ + 74, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_5l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(17, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 17, x, y, z);
        });
        guistate.put("button:imagebutton_5l", imagebutton_5l);
        this.m_142416_(imagebutton_5l);
        imagebutton_4l = new ImageButton(this.f_97735_ + 235, this.f_97736_ + 146, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_4l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(18, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 18, x, y, z);
        });
        guistate.put("button:imagebutton_4l", imagebutton_4l);
        this.m_142416_(imagebutton_4l);
        imagebutton_3l = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 146, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_3l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(19, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 19, x, y, z);
        });
        guistate.put("button:imagebutton_3l", imagebutton_3l);
        this.m_142416_(imagebutton_3l);
        // The last widget created sends id 20. Any new button should take an id no other widget
        // sends and be registered in guistate and m_142416_ in the same way.
        imagebutton_2l = new ImageButton(this.f_97735_ + 298, this.f_97736_ + 74, 50, 50, 0, 0, 50,
                new ResourceLocation("teltelin:textures/screens/atlas/imagebutton_2l.png"), 50, 100, e -> {
            TeltelinMod.PACKET_HANDLER.sendToServer(new DixneufButtonMessage(20, x, y, z));
            DixneufButtonMessage.handleButtonAction(entity, 20, x, y, z);
        });
        guistate.put("button:imagebutton_2l", imagebutton_2l);
        this.m_142416_(imagebutton_2l);
    }
}

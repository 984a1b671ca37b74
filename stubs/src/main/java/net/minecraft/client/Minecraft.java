// Stand-in for the game's client (stubs/, not the game's code): one integrated game of this client
// and its server, joined by a connection. The window is 640 x 360; its screen takes the clicks and
// keys, and what it draws is recorded in a frame that can be printed.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

public class Minecraft {
	public static final int WIDTH = 640, HEIGHT = 360;
	private static Minecraft instance;
	public final Font font = new Font();
	public final Connection connection = new Connection();
	public final MenuScreens menuScreens = new MenuScreens();
	private final MinecraftServer server = new MinecraftServer();
	private final Level level = new Level();
	private final List<String> frame = new ArrayList<>();
	private final List<String> output = new ArrayList<>();
	private ClassLoader resources = Minecraft.class.getClassLoader();
	public Player player, f_91074_;
	public Screen screen;
	private boolean blurred;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	public MinecraftServer getSingleplayerServer() {
		return server;
	}

	/** Where textures are looked up: the class loader of the loaded mods. */
	public void setResources(ClassLoader resources) {
		this.resources = resources;
	}

	public boolean hasResource(ResourceLocation location) {
		return resources.getResource("assets/" + location.getNamespace() + "/" + location.getPath()) != null;
	}

	/** The client's player joins, at the server player's position. */
	public void logIn() {
		Player serverPlayer = server.logIn();
		player = f_91074_ = new Player(level);
		player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
		server.firePlayerLoggedIn();
	}

	public void setScreen(Screen screen) {
		this.screen = screen;
		if (screen != null)
			screen.init(this, WIDTH, HEIGHT);
	}

	/** The server opened a menu: the client builds its own from the data and shows its screen. */
	public void openMenu(MenuType<?> type, int containerId, Component title, RegistryFriendlyByteBuf data) {
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), data);
		player.containerMenu = menu;
		setScreen(menuScreens.create(menu, player.getInventory(), title));
	}

	public void click(int x, int y) {
		if (screen != null)
			screen.mouseClicked(x, y, 0);
	}

	public void key(int key) {
		if (screen != null)
			screen.keyPressed(key, 0, 0);
	}

	public void tick() {
		connection.tick();
		if (screen instanceof AbstractContainerScreen<?> containerScreen)
			containerScreen.containerTick();
	}

	/** Draws the open screen and gives what was drawn, a line a draw. */
	public String render(int mouseX, int mouseY) {
		frame.clear();
		blurred = false;
		if (screen == null)
			return "no screen\n";
		frame.add("screen " + screen.getClass().getSimpleName() + " \"" + screen.getTitle().getString() + "\"");
		screen.render(new GuiGraphics(new PoseStack()), mouseX, mouseY, 0);
		return String.join("\n", frame) + "\n";
	}

	/** The blur behind a screen, which the game can run once a frame only. */
	public void blur() {
		if (blurred)
			throw new IllegalStateException("Can only blur once per frame");
		blurred = true;
	}

	public void draw(String line) {
		frame.add(line);
	}

	public int drawn() {
		return frame.size();
	}

	/** Lines for the player to read, such as the address of a page opened. */
	public void print(String line) {
		output.add(line);
	}

	public String takeOutput() {
		String text = output.stream().map(line -> line + "\n").reduce("", String::concat);
		output.clear();
		return text;
	}
}

// Stand-in for the game's start (stubs/, not the game's code): loads the mods of <gameDir>/mods
// (and those on the class path), logs the player in, then reads commands from standard input, each
// followed by a tick and a print of the open screen:
//   click X Y   a click at (X, Y) in the 640 x 360 window
//   key CODE    a key pressed (256 is Escape)
//   show        nothing more
//   quit        ends the game
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.neoforged.fml.ModLoader;

public class Main {
	private final Minecraft minecraft;
	private int mouseX, mouseY;

	private Main(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public static void main(String[] args) throws IOException {
		Main game = start(Path.of(args.length > 0 ? args[0] : "run"));
		System.out.print(game.command("show"));
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null && !line.trim().equals("quit"); line = input.readLine())
			System.out.print(game.command(line));
	}

	public static Main start(Path gameDir) throws IOException {
		Minecraft minecraft = new Minecraft();
		ModLoader.load(gameDir.resolve("mods"), minecraft);
		minecraft.logIn();
		return new Main(minecraft);
	}

	/** Runs one command, then a tick; gives what was printed and the open screen. */
	public String command(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			switch (words[0]) {
				case "click" -> {
					mouseX = Integer.parseInt(words[1]);
					mouseY = Integer.parseInt(words[2]);
					minecraft.click(mouseX, mouseY);
				}
				case "key" -> minecraft.key(Integer.parseInt(words[1]));
				case "show" -> {
				}
				default -> {
					return "unknown command: " + line + "\n";
				}
			}
		} catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
			return "usage: click X Y | key CODE | show | quit\n";
		}
		minecraft.tick();
		return minecraft.takeOutput() + minecraft.render(mouseX, mouseY);
	}
}

// Stand-in for the game's Language (stubs/, not the game's code): the English texts that the
// loaded mods ship in assets/<namespace>/lang/en_us.json.
package net.minecraft.locale;

import java.util.Map;

public class Language {
	private static Language instance = new Language(Map.of());
	private final Map<String, String> texts;

	public Language(Map<String, String> texts) {
		this.texts = texts;
	}

	public static Language getInstance() {
		return instance;
	}

	public static void inject(Language language) {
		instance = language;
	}

	/** A key with no text shows as the key. */
	public String getOrDefault(String key) {
		return texts.getOrDefault(key, key);
	}
}

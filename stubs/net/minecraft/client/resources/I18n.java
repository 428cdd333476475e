// Stand-in for the host (Minecraft): the client's translations, filled by the host.
package net.minecraft.client.resources;

import java.util.HashMap;
import java.util.Map;

public class I18n {
	public static final Map<String, String> TRANSLATIONS = new HashMap<>();

	/** The translation formatted with the arguments, or the key itself. */
	public static String func_135052_a(String key, Object... args) {
		String format = TRANSLATIONS.get(key);
		return format == null ? key : String.format(format, args);
	}
}

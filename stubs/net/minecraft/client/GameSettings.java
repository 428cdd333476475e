// Stand-in for the host (Minecraft): the client's settings.
package net.minecraft.client;

import net.minecraft.client.settings.KeyBinding;

public class GameSettings {
	/** The jump key. */
	public final KeyBinding field_74314_A = new KeyBinding();
}

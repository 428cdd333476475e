// Stand-in for the host (Minecraft): a key binding; the host presses and releases it.
package net.minecraft.client.settings;

public class KeyBinding {
	public boolean pressed;

	public boolean func_151470_d() {
		return pressed;
	}
}

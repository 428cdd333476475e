// Stand-in for the host (Forge): input events.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** Fired when a key changes state. */
	public static class KeyInputEvent extends InputEvent {}
}

// Stand-in for the host (Forge): tick events.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's TickEvent, this stub carries no side field.
 */
public class TickEvent extends Event {
	public enum Type {
		WORLD, PLAYER, CLIENT, SERVER, RENDER
	}

	public enum Phase {
		START, END
	}

	public final Type type;
	public final Phase phase;

	public TickEvent(Type type, Phase phase) {
		this.type = type;
		this.phase = phase;
	}

	public static class ClientTickEvent extends TickEvent {
		public ClientTickEvent(Phase phase) {
			super(Type.CLIENT, phase);
		}
	}
}

// Stand-in for the host (Forge event bus).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
	/** A class: its static @SubscribeEvent methods; an instance: its non-static ones. */
	void register(Object target);

	<T extends Event> void addListener(Consumer<T> listener);

	<T extends GenericEvent<?>> void addGenericListener(Class<?> genericType, Consumer<T> listener);

	void post(Event event);
}

// Stand-in for the host (Forge event bus): delivers each posted event to the listeners of its type.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class EventBus implements IEventBus {
	private final List<Listener> listeners = new ArrayList<>();

	/** Takes the events of its type and, when genericType is set, only those of that generic type. */
	private static class Listener {
		final Class<?> type;
		final Type genericType;
		final Consumer<Event> consumer;

		@SuppressWarnings("unchecked")
		Listener(Class<?> type, Type genericType, Consumer<? extends Event> consumer) {
			this.type = type;
			this.genericType = genericType;
			this.consumer = (Consumer<Event>) consumer;
		}
	}

	@Override
	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> cls = isClass ? (Class<?>) target : target.getClass();
		OnlyIn only = cls.getAnnotation(OnlyIn.class);
		// Forge raises this error when such a class is loaded, whereas this stub checks only at
		// register.
		if (only != null && only.value() != FMLEnvironment.dist) {
			throw new IllegalStateException("Attempted to load class " + cls.getName() + " for invalid dist " + FMLEnvironment.dist);
		}
		for (Method m : cls.getMethods()) {
			if (m.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(m.getModifiers()) == isClass) {
				Type param = m.getGenericParameterTypes()[0];
				Type generic = param instanceof ParameterizedType ? ((ParameterizedType) param).getActualTypeArguments()[0] : null;
				if (generic instanceof ParameterizedType) {
					generic = ((ParameterizedType) generic).getRawType();
				}
				listeners.add(new Listener(m.getParameterTypes()[0], generic, e -> invoke(m, isClass ? null : target, e)));
			}
		}
	}

	private static void invoke(Method m, Object target, Event e) {
		try {
			m.invoke(target, e);
		} catch (InvocationTargetException ex) {
			throw ex.getCause() instanceof RuntimeException ? (RuntimeException) ex.getCause() : new RuntimeException(ex.getCause());
		} catch (IllegalAccessException ex) {
			throw new RuntimeException(ex);
		}
	}

	@Override
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), null, listener));
	}

	@Override
	public <T extends GenericEvent<?>> void addGenericListener(Class<?> genericType, Consumer<T> listener) {
		listeners.add(new Listener(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), genericType, listener));
	}

	/**
	 * Forge's post returns whether the event was cancelled and orders listeners by priority; this
	 * stub returns nothing, has no cancellation and calls listeners in the order they were added.
	 */
	@Override
	public void post(Event event) {
		for (Listener l : new ArrayList<>(listeners)) {
			if (l.type.isInstance(event) && (l.genericType == null || ((GenericEvent<?>) event).getGenericType() == l.genericType)) {
				l.consumer.accept(event);
			}
		}
	}
}

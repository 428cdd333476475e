// Stand-in for the host (Forge): makes capabilities and injects them where @CapabilityInject asks.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.ModLoader;

public class CapabilityManager {
	public static final CapabilityManager INSTANCE = new CapabilityManager();

	/**
	 * Drops the factory and allows repeat registration; Forge keeps the factory and rejects a
	 * repeat.
	 */
	public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
		Capability<T> cap = new Capability<>(type.getName(), storage);
		for (Class<?> c : ModLoader.CLASSES) {
			List<AccessibleObject> members = new ArrayList<>(Arrays.asList(c.getDeclaredFields()));
			members.addAll(Arrays.asList(c.getDeclaredMethods()));
			for (AccessibleObject m : members) {
				CapabilityInject inject = m.getAnnotation(CapabilityInject.class);
				if (inject != null && inject.value() == type) {
					m.setAccessible(true);
					try {
						if (m instanceof Field) {
							((Field) m).set(null, cap);
						} else {
							((Method) m).invoke(null, cap);
						}
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException("Can't inject " + cap.name + " into " + m, e);
					}
				}
			}
		}
	}
}

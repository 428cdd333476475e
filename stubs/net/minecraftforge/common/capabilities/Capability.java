// Stand-in for the host (Forge): a registered capability and the storage that saves it.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;

public class Capability<T> {
	public final String name;
	private final IStorage<T> storage;

	Capability(String name, IStorage<T> storage) {
		this.name = name;
		this.storage = storage;
	}

	public IStorage<T> getStorage() {
		return storage;
	}

	public interface IStorage<T> {
		INBT writeNBT(Capability<T> capability, T instance, Direction side);

		void readNBT(Capability<T> capability, T instance, Direction side, INBT nbt);
	}
}

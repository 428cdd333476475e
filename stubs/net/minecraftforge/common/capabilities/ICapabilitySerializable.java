// Stand-in for the host (Forge): a capability provider that the host saves with its owner.
package net.minecraftforge.common.capabilities;

import net.minecraft.nbt.INBT;

public interface ICapabilitySerializable<T extends INBT> extends ICapabilityProvider {
	T serializeNBT();

	void deserializeNBT(T nbt);
}

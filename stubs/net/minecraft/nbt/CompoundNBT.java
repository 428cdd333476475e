// Stand-in for the host (Minecraft): a tag of named values.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundNBT extends HashMap<String, Object> implements INBT {
	private static final long serialVersionUID = 1L;

	public void func_74757_a(String key, boolean value) {
		put(key, (byte) (value ? 1 : 0));
	}

	/** A missing or non-byte value reads false. */
	public boolean func_74767_n(String key) {
		Object value = get(key);
		return value instanceof Byte && (Byte) value != 0;
	}

	public void func_74774_a(String key, byte value) {
		put(key, value);
	}

	public void func_218657_a(String key, INBT value) {
		put(key, value);
	}

	public void func_74780_a(String key, double value) {
		put(key, value);
	}
}

// Stand-in for the host (Minecraft): a count of one item, with an optional tag.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;

public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	public int count;
	public CompoundNBT tag;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public void func_77982_d(CompoundNBT tag) {
		this.tag = tag;
	}
}

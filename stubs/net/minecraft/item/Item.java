// Stand-in for the host (Minecraft): an item and the properties it was built from.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	/**
	 * Each setter records its value. As in the game, a damage value makes the item stack to one,
	 * and a stack size set once there is damage is refused.
	 */
	public static class Properties {
		public ToolType toolType;
		public int toolLevel;
		public Item containerItem;
		public Food food;
		public ItemGroup group;
		public int maxDamage;
		public int maxStackSize = 64;
		public Rarity rarity;
		public boolean noRepair;

		public Properties addToolType(ToolType type, int level) {
			toolType = type;
			toolLevel = level;
			return this;
		}

		public Properties func_200919_a(Item item) {
			containerItem = item;
			return this;
		}

		/** Sets the damage only while none is set. */
		public Properties func_200915_b(int damage) {
			return maxDamage == 0 ? func_200918_c(damage) : this;
		}

		public Properties func_221540_a(Food value) {
			food = value;
			return this;
		}

		public Properties func_200916_a(ItemGroup value) {
			group = value;
			return this;
		}

		public Properties func_200918_c(int damage) {
			maxDamage = damage;
			maxStackSize = 1;
			return this;
		}

		public Properties func_200917_a(int size) {
			if (maxDamage > 0)
				throw new RuntimeException("an item with damage cannot stack");
			maxStackSize = size;
			return this;
		}

		public Properties func_208103_a(Rarity value) {
			rarity = value;
			return this;
		}

		public Properties setNoRepair() {
			noRepair = true;
			return this;
		}
	}
}

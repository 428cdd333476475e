// Stand-in for the host (Minecraft): an item and the properties it was built from.
package net.minecraft.item;

import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> {
	public final Properties properties;

	public Item(Properties properties) {
		this.properties = properties;
	}

	/** Each setter records its value. */
	public static class Properties {
		public ToolType toolType;
		public int toolLevel;
		public Item containerItem;
		public int defaultMaxDamage;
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

		public Properties func_200915_b(int damage) {
			defaultMaxDamage = damage;
			return this;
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
			return this;
		}

		public Properties func_200917_a(int size) {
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

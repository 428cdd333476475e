// Stand-in for the host (Minecraft): a block and the properties it was built from.
package net.minecraft.block;

import java.util.function.ToIntFunction;

import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class AbstractBlock extends ForgeRegistryEntry<Block> {
	public final Properties properties;

	public AbstractBlock(Properties properties) {
		this.properties = properties;
	}

	/** Each setter records its value. */
	public static class Properties {
		public final Material material;
		public final MaterialColor color;
		public SoundType sound;
		public float hardness, resistance;
		/**
		 * Starts at 0 here, where Forge starts it at -1.
		 */
		public int harvestLevel;
		public ToolType harvestTool;
		public boolean notSolid, ticksRandomly, noDrops;
		/**
		 * Stays null until set, unlike Minecraft, where it defaults to 0 for every state.
		 */
		public ToIntFunction<BlockState> lightLevel;
		public float slipperiness = 0.6F, speedFactor = 1.0F;

		private Properties(Material material, MaterialColor color) {
			this.material = material;
			this.color = color;
		}

		public static Properties func_200949_a(Material material, MaterialColor color) {
			return new Properties(material, color);
		}

		public Properties func_200947_a(SoundType value) {
			sound = value;
			return this;
		}

		public Properties func_200948_a(float hardnessIn, float resistanceIn) {
			hardness = hardnessIn;
			// Stored as given; Minecraft clamps a negative resistance to 0.
			resistance = resistanceIn;
			return this;
		}

		public Properties harvestLevel(int level) {
			harvestLevel = level;
			return this;
		}

		public Properties harvestTool(ToolType tool) {
			harvestTool = tool;
			return this;
		}

		public Properties func_226896_b_() {
			notSolid = true;
			return this;
		}

		public Properties func_200944_c() {
			ticksRandomly = true;
			return this;
		}

		public Properties func_222380_e() {
			noDrops = true;
			return this;
		}

		public Properties func_235838_a_(ToIntFunction<BlockState> light) {
			lightLevel = light;
			return this;
		}

		public Properties func_200941_a(float value) {
			slipperiness = value;
			return this;
		}

		public Properties func_226897_b_(float value) {
			speedFactor = value;
			return this;
		}
	}
}

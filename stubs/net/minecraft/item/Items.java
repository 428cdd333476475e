// Stand-in for the host (Minecraft): the vanilla items the mod reads.
package net.minecraft.item;

/**
 * Each item gets default properties and a minecraft registry name.
 */
public class Items {
	/**
	 * With default properties this snowball stacks to 64, where Minecraft's stacks to 16.
	 */
	public static final Item field_151126_ay = item("snowball");
	public static final Item field_196152_dE = named(new FireworkRocketItem(new Item.Properties()), "firework_rocket");
	public static final Item field_222069_lA = item("white_dye");
	public static final Item field_196108_bd = item("orange_dye");
	public static final Item field_196110_be = item("magenta_dye");
	public static final Item field_196112_bf = item("light_blue_dye");
	public static final Item field_222081_ls = item("yellow_dye");
	public static final Item field_196116_bh = item("lime_dye");
	public static final Item field_196118_bi = item("pink_dye");
	public static final Item field_196120_bj = item("gray_dye");
	public static final Item field_196122_bk = item("light_gray_dye");
	public static final Item field_196124_bl = item("cyan_dye");
	public static final Item field_196126_bm = item("purple_dye");
	public static final Item field_222083_lx = item("blue_dye");
	public static final Item field_222085_ly = item("brown_dye");
	public static final Item field_222079_lj = item("green_dye");
	public static final Item field_222078_li = item("red_dye");
	public static final Item field_222086_lz = item("black_dye");

	private static Item item(String name) {
		return named(new Item(new Item.Properties()), name);
	}

	private static Item named(Item item, String name) {
		item.setRegistryName("minecraft", name);
		return item;
	}
}

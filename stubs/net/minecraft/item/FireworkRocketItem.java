// Stand-in for the host (Minecraft): the firework rocket item.
package net.minecraft.item;

public class FireworkRocketItem extends Item {
	public FireworkRocketItem(Properties properties) {
		super(properties);
	}
}

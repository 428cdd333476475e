// Stand-in for the host (Minecraft): draws items.
package net.minecraft.client.renderer;

public class ItemRenderer {}

// Stand-in for the host (Minecraft): a creative inventory tab.
package net.minecraft.item;

public class ItemGroup {}

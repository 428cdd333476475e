// Stand-in for the host (Minecraft): what eating an item gives.
package net.minecraft.item;

public class Food {}

// Stand-in for the host (Minecraft): what a block is made of.
package net.minecraft.block.material;

public class Material {}

// Stand-in for the host (Minecraft): the extra state of a block at one position.
package net.minecraft.tileentity;

public class TileEntity {}

// Stand-in for the host (Minecraft): the sounds a block makes.
package net.minecraft.block;

public class SoundType {}

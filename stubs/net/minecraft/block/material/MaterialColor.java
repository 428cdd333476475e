// Stand-in for the host (Minecraft): a block's colour on maps.
package net.minecraft.block.material;

public class MaterialColor {}

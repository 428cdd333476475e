// Stand-in for the host (Minecraft): a saved tag.
package net.minecraft.nbt;

public interface INBT {}

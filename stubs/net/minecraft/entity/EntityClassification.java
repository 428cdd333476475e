// Stand-in for the host (Minecraft): entity classifications.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}

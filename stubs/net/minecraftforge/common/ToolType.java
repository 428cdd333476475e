// Stand-in for the host (Forge): a kind of tool, by name.
package net.minecraftforge.common;

public class ToolType {
	public final String name;

	private ToolType(String name) {
		this.name = name;
	}

	public static ToolType get(String name) {
		return new ToolType(name);
	}
}

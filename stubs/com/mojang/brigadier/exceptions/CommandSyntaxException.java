// Stand-in for the host (Mojang's brigadier): command text that can't be read.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
	private static final long serialVersionUID = 1L;

	public CommandSyntaxException(String message) {
		super(message);
	}
}

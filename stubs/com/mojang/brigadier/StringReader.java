// Stand-in for the host (Mojang's brigadier): reads command text.
package com.mojang.brigadier;

import java.util.function.Function;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public void expect(char c) throws CommandSyntaxException {
		if (cursor >= string.length() || string.charAt(cursor) != c) {
			throw new CommandSyntaxException("Expected '" + c + "' at position " + cursor + ": " + string);
		}
		cursor++;
	}

	public int readInt() throws CommandSyntaxException {
		return readNumber(Integer::valueOf, "integer");
	}

	public long readLong() throws CommandSyntaxException {
		return readNumber(Long::valueOf, "long");
	}

	/**
	 * Unlike brigadier, '.' is not read as part of the number, and a failed parse leaves the
	 * cursor after the digits instead of moving it back to start.
	 */
	private <N> N readNumber(Function<String, N> parse, String kind) throws CommandSyntaxException {
		int start = cursor;
		while (cursor < string.length() && "-0123456789".indexOf(string.charAt(cursor)) >= 0) {
			cursor++;
		}
		try {
			return parse.apply(string.substring(start, cursor));
		} catch (NumberFormatException e) {
			throw new CommandSyntaxException("Expected " + kind + " at position " + start + ": " + string);
		}
	}
}

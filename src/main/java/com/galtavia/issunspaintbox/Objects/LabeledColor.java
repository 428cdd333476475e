/*
 * A java.awt.Color that also carries a mutable name, with one constructor for each Color
 * constructor plus one taking a hex string. The static constants hold the sixteen colours that
 * DyesEnum and Pallet.DEFAULT refer to, plus one extra shade. toString reports the name with the
 * red, green and blue channels.
 */
package com.galtavia.issunspaintbox.Objects;

import java.awt.Color;
import java.awt.color.ColorSpace;

public class LabeledColor extends Color {
	

	private static final long serialVersionUID = -7593247704516460451L;
	private String name;
	
	
	//Constructors from equivalent Color class
	public LabeledColor(String nameIn, ColorSpace cspace, float components[], float alpha) {
		super(cspace, components, alpha);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, float r, float g, float b, float a) {
		super(r, g, b, a);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, float r, float g, float b) {
		super(r, g, b);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, int rgba, boolean hasalpha) {
		super(rgba, hasalpha);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, int r, int g, int b, int a) {
		super(r, g, b, a);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, int r, int g, int b) {
		super(r, g, b);
		this.name = nameIn;
	}

	public LabeledColor(String nameIn, int rgb) {
		super(rgb);
		this.name = nameIn;
	}
	
	public LabeledColor(String nameIn, String hex) {
		// The string is parsed in base 16 with no prefix. "FF0000" gives 16711680, pure red, while
		// "#FF0000" throws NumberFormatException, and so does "FFFFFFFF", because it goes past
		// Integer.MAX_VALUE. The value then goes to Color(int), which ignores the bits above the
		// low 24 and makes the colour opaque.
		super(Integer.valueOf(hex, 16));
		this.name = nameIn;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * The constants below are shared, so renaming one changes the name seen through DyesEnum and
	 * Pallet.DEFAULT as well.
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	@Override
	public String toString() {
		// Alpha is left out of the text, so two colours that differ only in alpha print alike.
		return getClass().getName() + "[name=" + getName() + ",r=" + getRed() + ",g=" + getGreen() + ",b=" + getBlue() + "]";
	}

	//official mc colors for start
	public static final LabeledColor MCWHITE = new LabeledColor("mc_white", 15330540);
	public static final LabeledColor MCORANGE = new LabeledColor("mc_orange", 15758867);
	public static final LabeledColor MCMAGENTA = new LabeledColor("mc_magenta", 12403891);
	public static final LabeledColor MCLIGHTBLUE = new LabeledColor("mc_light_blue", 3846105);
	public static final LabeledColor MCYELLOW = new LabeledColor("mc_yellow", 16303655);
	public static final LabeledColor MCLIME = new LabeledColor("mc_lime", 7387417);
	public static final LabeledColor MCPINK = new LabeledColor("mc_pink", 15568300);
	public static final LabeledColor MCGRAY = new LabeledColor("mc_gray", 4080711);
	public static final LabeledColor MCLIGHTGRAY = new LabeledColor("mc_light_gray", 9342598);
	public static final LabeledColor MCCYAN = new LabeledColor("mc_cyan", 1411473);
	public static final LabeledColor MCPURPLE = new LabeledColor("mc_purple", 7940780);
	public static final LabeledColor MCBLUE = new LabeledColor("mc_blue", 3488157);
	public static final LabeledColor MCBROWN = new LabeledColor("mc_brown", 7489320);
	public static final LabeledColor MCGREEN = new LabeledColor("mc_green", 5532955);
	public static final LabeledColor MCRED = new LabeledColor("mc_red", 10561314);
	public static final LabeledColor MCBLACK = new LabeledColor("mc_black", 1316121);
	
	/**
	 * Each channel must lie from 0 to 255; Color rejects any other value with
	 * IllegalArgumentException.
	 */
	public static final LabeledColor PURPLESHADE = new LabeledColor("purpleshade", 120, 60, 120);
	
}

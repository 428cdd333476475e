/*
 * An ordered, growable list of LabeledColor values, with a shared DEFAULT holding the sixteen
 * colours in DyesEnum order and a method that picks one at random.
 */
package com.galtavia.issunspaintbox.Objects;

import java.util.ArrayList;
import java.util.Random;

public class Pallet extends ArrayList<LabeledColor>{


	private static final long serialVersionUID = -6153759673515778538L;
	/**
	 * DEFAULT is a public, mutable list, so adding or removing a colour changes it for every user.
	 */
	public static final Pallet DEFAULT = initdefaultpallet();
	protected static Random RAND = new Random();
	
	public Pallet(LabeledColor ... inArray) {
		for(int i = 0; i < inArray.length ; i++) {
			this.add(inArray[i]);
		}
	}
	
	private static Pallet initdefaultpallet() {
		Pallet pla = new Pallet();
		pla.add(LabeledColor.MCWHITE);
		pla.add(LabeledColor.MCORANGE);
		pla.add(LabeledColor.MCMAGENTA);
		pla.add(LabeledColor.MCLIGHTBLUE);
		pla.add(LabeledColor.MCYELLOW);
		pla.add(LabeledColor.MCLIME);
		pla.add(LabeledColor.MCPINK);
		pla.add(LabeledColor.MCGRAY);
		pla.add(LabeledColor.MCLIGHTGRAY);
		pla.add(LabeledColor.MCCYAN);
		pla.add(LabeledColor.MCPURPLE);
		pla.add(LabeledColor.MCBLUE);
		pla.add(LabeledColor.MCBROWN);
		pla.add(LabeledColor.MCGREEN);
		pla.add(LabeledColor.MCRED);
		pla.add(LabeledColor.MCBLACK);
		return pla;
	}
	
	//picks a random color from this pallet
	public LabeledColor randColor() {
		// nextInt gives 0 to size() minus 1, each equally likely; an empty pallet throws
		// IllegalArgumentException, since nextInt(0) is rejected.
		return this.get(RAND.nextInt(this.size()));
	}
	
}

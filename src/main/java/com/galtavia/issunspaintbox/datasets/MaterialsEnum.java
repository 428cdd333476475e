/*
 * Lists materials, each with an id, tags, a composite, a colour and physical values, and looks up
 * materials and tags by id string. Each constant passes its values positionally to one
 * constructor, so argument order decides which field a number lands in. Both getFromID methods
 * scan the constants in declaration order and return null when nothing matches.
 */
package com.galtavia.issunspaintbox.datasets;

import com.galtavia.issunspaintbox.Objects.LabeledColor;

public enum MaterialsEnum {

	/**
	 * A placeholder with no tags, zero for every number, the PURE composite and a white colour.
	 */
	NONE("none",
			new TagsEnum[] {},
			0, 0,
			CompositeDetails.PURE,
			0, //temp needed
			0, //temp needed
			0, //temp needed
			new LabeledColor("none","FFFFFF"),
			0, //temp needed
			0  //temp needed
			),
	/**
	 * In order: melting point 1538, boiling point 2862, tensile strength 540, yield strength 50
	 * and density 7.874; after the colour come thermal conductivity 76.2 and electrical
	 * resistivity 96.1.
	 */
	IRON("iron",
			new TagsEnum[] {TagsEnum.BASEGAME, TagsEnum.METAL},
			1538, 2862,
			CompositeDetails.PURE,
			540,
			50,
			7.874, // maybe in grams per centimeter?
			new LabeledColor("iron","B6B6B6"), 
			76.2, //needed in watts(kg*m*s^-3*K^-1)
			96.1  //electrical resistivity
			),
	GOLD("gold",
			new TagsEnum[] {TagsEnum.BASEGAME, TagsEnum.METAL},
			1064.18, 2970,
			CompositeDetails.PURE,
			120,
			205,
			19.3, // maybe in grams per centimeter?
			new LabeledColor("gold","F7EE89"), 
			318, //needed in watts(kg*m*s^-3*K^-1)
			22.14  //electrical resistivity
			),

	;
	
	protected String id;
	protected TagsEnum[] tags;
	protected double meltingPoint;
	protected double boilingPoint;
	protected CompositeDetails.Composite composite;
	protected double tensileStrengh;
	protected double yeildStrengh; //ductility problems might be a thing
	protected double density;
	protected LabeledColor color;
	protected double thermalConductivity;
	protected double electricalResistivity; //maybe change to also include a conductivity value, more restrictions would be needed, i would rather not
	
	MaterialsEnum(String id, 
				TagsEnum[] tags, 
				double meltingPoint, 
				double boilingPoint, 
				CompositeDetails.Composite composite, 
				double tensileStrengh, 
				double yeildStrengh, 
				double density, 
				LabeledColor color, 
				double thermalConductivity, 
				double electricalResistivity) {
		this.id = id;
		this.tags = tags;
		this.meltingPoint = meltingPoint;
		this.boilingPoint = boilingPoint;
		this.composite = composite;
		this.tensileStrengh = tensileStrengh;
		this.yeildStrengh = yeildStrengh;
		this.density = density;
		this.color = color;
		this.thermalConductivity = thermalConductivity;
		this.electricalResistivity = electricalResistivity;
	}
	
	public String getId() {
		return this.id;
	}
	
	/**
	 * Returns the stored array itself, so a caller that writes into it changes the tags that every
	 * user of this constant sees.
	 */
	public TagsEnum[] getTags() {
		return this.tags;
	}
	
	public double getMeltingPoint() {
		return this.meltingPoint;
	}
	
	public double getBoilingPoint() {
		return this.boilingPoint;
	}
	
	public CompositeDetails.Composite getComposite() {
		return this.composite;
	}
	
	public double getTensileStrengh() {
		return this.tensileStrengh;
	}
	
	public double getYeildStrengh() {
		return this.yeildStrengh;
	}
	
	public double getDensity() {
		return this.density;
	}
	
	public LabeledColor getColor() {
		return this.color;
	}
	
	public double getThermalConductivity() {
		return this.thermalConductivity;
	}
	
	public double getElectricalResistivity() {
		return this.electricalResistivity;
	}
	
	/**
	 * Matching calls equals on the stored id, so it is case-sensitive: "gold" finds GOLD, but
	 * "Gold" or a null argument gives null.
	 */
	public static MaterialsEnum getFromID(String id) {
		for (MaterialsEnum iterable_element : MaterialsEnum.values())
			if (iterable_element.getId().equals(id))
				return iterable_element;
    	return null;
	}
	
	public static enum TagsEnum {

		BASEGAME("basegame"),
		METAL("metal"),
		;
		
		protected String id;
		
		TagsEnum(String id) {
			this.id = id;
		}
		
		public String getId() {
			return this.id;
		}
		
		/**
		 * This is the same linear scan as MaterialsEnum.getFromID and returns null for an unknown
		 * id.
		 */
		public static TagsEnum getFromID(String id) {
			for (TagsEnum iterable_element : TagsEnum.values())
				if (iterable_element.getId().equals(id))
					return iterable_element;
	    	return null;
		}
		
	}
	
}

/*
 * Defines the forms a material can take, such as ingot, dust or molten, each with an id, a phase
 * and an array of FORMTAGS. The nested PHASES here is its own type with the same ids as
 * PhaseData.PHASES, so a value of one cannot be passed where the other is expected.
 */
package com.galtavia.issunspaintbox.datasets;

public class OreDictManager {

	public static enum FORMS {
		/**
		 * Only BLOCK, PLANKS, MOLTEN and GAS carry HASBLOCKFORM; MOLTEN is the only LIQUID form,
		 * GAS is the only GAS form, and all others are SOLID.
		 */
		BLOCK("block", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.HASBLOCKFORM, FORMTAGS.BASEGAME, FORMTAGS.METAL}),
		INGOT("ingot", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.BASEGAME, FORMTAGS.METAL}),
		NUGGET("nugget", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.BASEGAME, FORMTAGS.METAL}),
		ROD("rod", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.BASEGAME, FORMTAGS.METAL}),
		DUST("dust", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.METAL}),
		WIRE("wire", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.METAL}),
		PLATE("plate", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.METAL}),
		PLANKS("planks", PHASES.SOLID, new FORMTAGS[] {FORMTAGS.HASBLOCKFORM}),
		MOLTEN("molten", PHASES.LIQUID, new FORMTAGS[] {FORMTAGS.HASBLOCKFORM}),
		GAS("gas", PHASES.GAS, new FORMTAGS[] {FORMTAGS.HASBLOCKFORM}),
		;
		
		protected String id;
		protected PHASES phase;
		protected FORMTAGS[] tags;
		
		FORMS(String id, PHASES phase, FORMTAGS[] tags) {
			this.id = id;
			this.phase = phase;
			this.tags = tags;
		}
		
		public String getId() {
			return this.id;
		}
		
		public PHASES getPhase() {
			return this.phase;
		}
		
		public FORMTAGS[] getTags() {
			return this.tags;
		}
		
		public static enum FORMTAGS {
			BASEGAME,
			HASBLOCKFORM,
			METAL,
			;
		}
		
		public static enum PHASES {
			SOLID("solid"),
			LIQUID("liquid"),
			GAS("gas"),
			;
			
			protected String id;
			
			PHASES(String id) {
				this.id = id;
			}
			
			public String getId() {
				return this.id;
			}
			
			/**
			 * Returns null when no phase has the given id, including a null argument.
			 */
			public static PHASES getFromID(String id) {
				for (PHASES iterable_element : PHASES.values())
					if (iterable_element.getId().equals(id))
						return iterable_element;
		    	return null;
			}
			
		}
		
	}
	
}

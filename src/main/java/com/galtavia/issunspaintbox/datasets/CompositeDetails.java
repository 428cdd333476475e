/*
 * Describes a material's makeup as a list of material and percentage pairs, which subclasses fill
 * in through addData; an empty list means the material is pure.
 */
package com.galtavia.issunspaintbox.datasets;

import java.util.ArrayList;
import java.util.Iterator;

public class CompositeDetails {
	
	/**
	 * It adds no entries, so isPure() returns true.
	 */
	public static Composite PURE = new Composite() {
		
		@Override
		protected void addData() {}
		
	};
	
	public static abstract class Composite implements Iterable<materialPercent>{
		
		protected ArrayList<materialPercent> set = new ArrayList<>();
		
		public Composite() {
			// This runs from the base constructor after set exists but before any subclass fields
			// are initialized, so addData may call addMaterial but must not rely on subclass
			// state.
			addData();
		}
		
		public boolean isPure() {
			if (this.set.size() == 0) 
				return true;
			return false;
		}
		
		protected abstract void addData();
		
		protected void addMaterial(MaterialsEnum material, double percentage) {
			this.set.add(new materialPercent(material, percentage));
		}
		
		@Override
		public Iterator<materialPercent> iterator() {
			return this.set.iterator();
		}
		
	}
	
	public static class materialPercent {
		
		protected MaterialsEnum material;
		protected double percentage;
		
		public materialPercent(MaterialsEnum material, double percentage) {
			this.material = material;
			this.percentage = percentage;
		}

		public MaterialsEnum getMaterial() {
			return material;
		}

		public double getPercentage() {
			return percentage;
		}
		
	}

}

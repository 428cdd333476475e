/*
 * Maps pressures in atmospheres to a pair of melting and boiling temperatures and reports a phase
 * for a given pressure and temperature. Subclasses add data points in addData, which the
 * constructor calls after creating the map. getPhaseAt uses an exact entry if one exists;
 * otherwise it interpolates a new pair and stores it.
 */
package com.galtavia.issunspaintbox.datasets;

import java.util.HashMap;

@Deprecated
public abstract class PhaseData {

	protected HashMap<Double, PhaseSet> phaselist;

	public PhaseData(double oneAtmMeltingTemperature, double oneAtmBoilingTemperature) {
		this.phaselist = new HashMap<>();
		addData();
	}
	
	protected abstract void addData();

	protected void addPressureDataSet(double atmospheres, double meltingTemperature, double boilingTemperature) {
		this.phaselist.put(atmospheres, new PhaseSet(meltingTemperature, boilingTemperature));
	}

	public PHASES getPhaseAt(double atmospheres,double temperature) {
		PhaseSet upperset = PhaseSet.VOID;
		double upperval = Integer.MAX_VALUE;
		PhaseSet lowerset = PhaseSet.VOID;
		double lowerval = Integer.MIN_VALUE;
		// Keys are compared with ==, so only an exactly equal pressure returns early; otherwise
		// the loop keeps the smallest key above the query and the largest key below it.
		for (Double atms : this.phaselist.keySet()) {
			PhaseSet set = this.phaselist.get(atms);
			if (atmospheres == atms) {
				upperset = set;
				upperval = atms;
				lowerset = set;
				lowerval = atms;
				return set.getPhase(temperature);
			} else if (atms > atmospheres && atms < upperval) {
				upperset = set;
				upperval = atms;
			} else if (atms < atmospheres && atms > lowerval){
				lowerset = set;
				lowerval = atms;
			}
		}
		// With no key above, upperset stays VOID (both temperatures 0) and upperval stays
		// Integer.MAX_VALUE, so the multiplier is near 0 and the result follows the lower set; an
		// empty map yields 0 and 0.
		double newMeltPoint;
		double newBoilPoint;
		double multiplier;
		// Linear between the nearest pressures below and above. For example, keys 1 and 3 with a
		// query of 2 give a multiplier of 0.5. With melting points 100 (lower) and 200 (upper),
		// this gives 100*0.5 + 200*0.5 = 150.
		double difference = upperval-lowerval;
		if(difference != 0) {
			multiplier = (atmospheres-lowerval)/difference;
		} else {
			multiplier = 1;
		}
		newMeltPoint = lowerset.getMeltingTemperature()*(1-multiplier) + upperset.getMeltingTemperature()*multiplier;
		newBoilPoint = lowerset.getBoilingTemperature()*(1-multiplier) + upperset.getBoilingTemperature()*multiplier;
		PhaseSet newPhase = new PhaseSet(newMeltPoint, newBoilPoint);
		// The next query at this pressure then takes the exact-match path, and later queries may
		// interpolate against this entry.
		this.phaselist.put(atmospheres, newPhase);
		return newPhase.getPhase(temperature);
	}
	
	protected static class PhaseSet {

		public static PhaseSet VOID = new PhaseSet(0, 0);

		protected double meltingTemperature;
		protected double boilingTemperature;

		protected PhaseSet(double meltingTemperature, double boilingTemperature) {
			this.meltingTemperature = meltingTemperature;
			this.boilingTemperature = boilingTemperature;
		}

		public double getMeltingTemperature() {
			return this.meltingTemperature;
		}

		public double getBoilingTemperature() {
			return this.boilingTemperature;
		}

		/**
		 * A temperature equal to the melting point counts as SOLID, and one equal to the boiling
		 * point counts as LIQUID; with points 150 and 300, a temperature of 300 gives LIQUID and
		 * 301 gives GAS.
		 */
		public PHASES getPhase(double temperature) {
			if (temperature > this.meltingTemperature) {
				if (temperature > this.boilingTemperature) {
					return PHASES.GAS;
				} else {
					return PHASES.LIQUID;
				}
			} else {
				return PHASES.SOLID;
			}
		}

	}
	
	public static enum PHASES {

		SOLID("solid"), 
		LIQUID("liquid"), 
		GAS("gas"),;

		protected String id;

		PHASES(String id) {
			this.id = id;
		}

		public String getId() {
			return this.id;
		}

		public static PHASES getFromID(String id) {
			for (PHASES iterable_element : PHASES.values())
				if (iterable_element.getId().equals(id))
					return iterable_element;
			return null;
		}

	}

}

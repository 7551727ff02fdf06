package com.zalvirex.showroom.fragments;

/**
 * Holds the directions' companion, read once when this class is first loaded.
 */
public abstract class DeliveryMapFragmentDirectionsHolder
{
	public final static DeliveryMapFragmentDirections.Companion directionsCompanion;

	static {
		directionsCompanion = DeliveryMapFragmentDirections.Companion;
	}
}

package com.zalvirex.showroom.fragments;

/**
 * Holds the directions' companion, read once when this class is first loaded.
 */
public abstract class DeliveryFragmentDirectionsHolder
{
	public final static DeliveryFragmentDirections.Companion directionsCompanion;
	static {
		directionsCompanion = DeliveryFragmentDirections.Companion;
	}
}

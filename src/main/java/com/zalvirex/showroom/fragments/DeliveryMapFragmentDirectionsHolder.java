package com.zalvirex.showroom.fragments;

/**
 * The companion is created once, when this class is first loaded, with a null argument.
 */
public abstract class DeliveryMapFragmentDirectionsHolder
{
	public final static DeliveryMapFragmentDirections$Companion directionsCompanion;

	static {
		directionsCompanion = new DeliveryMapFragmentDirections$Companion(null);
	}
}

package com.zalvirex.showroom.fragments;

/**
 * The companion is created once, when this class is first loaded, with a null argument.
 */
public abstract class DeliveryFragmentDirectionsHolder
{
	public final static DeliveryFragmentDirections$Companion directionsCompanion;
	static {
		directionsCompanion = new DeliveryFragmentDirections$Companion(null);
	}
}

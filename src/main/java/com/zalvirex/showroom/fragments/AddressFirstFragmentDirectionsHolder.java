package com.zalvirex.showroom.fragments;

/**
 * The companion is created once, when this class is first loaded, with a null argument.
 */
public abstract class AddressFirstFragmentDirectionsHolder
{
	public final static AddressFirstFragmentDirections$Companion directionsCompanion;

	static {
		directionsCompanion = new AddressFirstFragmentDirections$Companion(null);
	}
}

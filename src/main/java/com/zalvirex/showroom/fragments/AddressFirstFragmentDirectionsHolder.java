package com.zalvirex.showroom.fragments;

/**
 * Holds the directions' companion, read once when this class is first loaded.
 */
public abstract class AddressFirstFragmentDirectionsHolder
{
	public final static AddressFirstFragmentDirections.Companion directionsCompanion;

	static {
		directionsCompanion = AddressFirstFragmentDirections.Companion;
	}
}

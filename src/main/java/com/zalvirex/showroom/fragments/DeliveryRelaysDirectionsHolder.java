package com.zalvirex.showroom.fragments;

public abstract class DeliveryRelaysDirectionsHolder {
    /**
     * The shared Companion instance, read once when this class is first loaded.
     */
    public static final MPDeliveryRelaysFragmentDirections.Companion deliveryRelaysDirections = MPDeliveryRelaysFragmentDirections.Companion;
}

package com.zalvirex.showroom.fragments;

public abstract class DeliveryRelaysDirectionsHolder {
    /**
     * One shared Companion instance, built once when this class is first loaded.
     */
    public static final MPDeliveryRelaysFragmentDirections.Companion deliveryRelaysDirections = new MPDeliveryRelaysFragmentDirections.Companion(null);
}

/*
 * Exposes MenuNavDirections.Companion through a static final field for static access.
 */
package com.quadatro.store;

public abstract class NavDirectionsHolder {
    public static final MenuNavDirections.Companion navDirectionsCompanion = MenuNavDirections.Companion;
}

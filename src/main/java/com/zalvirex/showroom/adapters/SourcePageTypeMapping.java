/*
 * Builds a table once, at class load, from each SourcePageType ordinal to a case number from 1 to
 * 11 for switches over that enum; constants not listed keep 0.
 */
package com.zalvirex.showroom.adapters;

import com.cybevel.core.local.models.tracking.SourcePageType;

public abstract class SourcePageTypeMapping {
    public static final int[] $SwitchMap$com$cybevel$core$local$models$tracking$SourcePageType;

    static {
        // The table is sized from the enum's current values, so every ordinal is a valid index
        // even when constants are added.
        int[] mapping = new int[SourcePageType.values().length];
        // If a named constant no longer exists at run time, only its entry is skipped and the rest
        // of the table is still filled.
        try {
            mapping[SourcePageType.SALE_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.SALE_CATEGORY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.SEARCH_AUTOCOMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.SEARCH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, SHOP maps to 5 whatever its ordinal is.
            mapping[SourcePageType.SHOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.SALE_ALL_PRODUCTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.BASKET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.PRODUCT_SHEET.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.INFINITY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.FAVORITES.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SourcePageType.HOMEPAGE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$cybevel$core$local$models$tracking$SourcePageType = mapping;
    }
}

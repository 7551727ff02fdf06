package com.zalvirex.showroom.fragments

import com.cybevel.core.exposed.models.SearchFilter

// Matches the min and max filters of the sheet's facet
private class RangeFilterBottomSheetOnSubmit1(private val sheet: RangeFilterBottomSheet) : (SearchFilter) -> Boolean {
        /**
         * For facetId "pv", it matches only ids "pv_min" and "pv_max".
         */
        override fun invoke(it: SearchFilter) = it.id == sheet.facetId + "_min" || it.id == sheet.facetId + "_max"
    }

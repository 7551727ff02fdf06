package com.zalvirex.showroom.fragments

import androidx.fragment.app.Fragment

// 0: refreshes the filter sheet list; any other type releases the sale detail flag.
class FragmentActionRunnable(private val fragment: Fragment, private val actionType: Int) :
    Runnable {
    override fun run() {
        // Casts are unchecked: a fragment that doesn't match the action type throws
        // ClassCastException.
        when (actionType) {
            0 -> (fragment as FilterBottomSheet).run { adapter.notifyDataSetChanged() }
            else -> (fragment as SaleDetailFragment).run { headerAdapter.expanded = false }
        }
    }
}

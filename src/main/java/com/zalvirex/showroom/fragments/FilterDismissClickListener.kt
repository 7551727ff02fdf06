/*
 * Closes the filter bottom sheet on click: every mode, 0 or otherwise, calls
 * dismissAllowingStateLoss.
 */
package com.zalvirex.showroom.fragments

import android.view.View

class FilterDismissClickListener(val sheet: FilterBottomSheet, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> sheet.dismissAllowingStateLoss()
            else -> sheet.dismissAllowingStateLoss()
        }
    }
}

/*
 * Mode 1 clears every size's selection and reapplies the filters, while mode 0 and all other modes
 * dismiss the fragment.
 */
package com.zalvirex.showroom.fragments

import android.view.View

class SizeFilterClickListener(val fragment: SizeFilterFragmentV2, val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> fragment.dismissAllowingStateLoss()
            1 -> {
                // A null sizes list skips the clearing, but applySizeFilters still runs.
                fragment.viewModel.sizes.value?.forEach { size -> size.setSelected(false) }
                fragment.applySizeFilters()

            }
            else -> fragment.dismissAllowingStateLoss()
        }
    }
}

/*
 * A click listener for a sale card that passes the sale's action and the card's context to m0.j.
 * caseIndex picks a branch, and both branches make that same call.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.AbstractProductCardBinding
import com.zalvirex.showroom.viewmodels.SaleViewModel

class SaleClickListener(val saleViewModel: SaleViewModel, val binding: AbstractProductCardBinding, val caseIndex: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (caseIndex) {
            0 -> {
                com.google.firebase.crashlytics.internal.model.m0.j(saleViewModel.action, binding.root.context)
            }

            else -> {
                com.google.firebase.crashlytics.internal.model.m0.j(saleViewModel.action, binding.root.context)
            }
        }
    }
}

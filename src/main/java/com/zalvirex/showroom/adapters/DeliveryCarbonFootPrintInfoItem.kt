/*
 * Groupie list item that shows one fixed info string in a text row, with the string set by the
 * bind lambda.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.OmegaTextBaseBinding
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryCarbonFootPrintInfoItem : BindableItem<OmegaTextBaseBinding>() {

    override fun getLayout(): Int {
        return R.layout.item_delivery_carbon_footprint_info
    }

    override fun bind(viewBinding: OmegaTextBaseBinding, position: Int) {
        // The lambda casts the binding's root to TextView, so inflating a layout whose root is any
        // other view throws ClassCastException.
        org.slf4j.helpers.c.g(viewBinding) {
            (viewBinding.root as android.widget.TextView).setText(R.string.delivery_carbon_footprint_info)
        }
    }

    override fun initializeViewBinding(view: View): OmegaTextBaseBinding {
        return OmegaTextBaseBinding.bind(view)
    }
}

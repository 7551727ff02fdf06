/*
 * Shows a delivery return fees link as a Groupie row. getLayout supplies item_delivery_info,
 * initializeViewBinding wraps the inflated view in UnderlinedTextBaseBinding2, and bind fills that
 * binding inside the block handed to c.g.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedTextBaseBinding2
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryReturnFeesItem(
    val returnFees: String,
    val returnFeesClick: (String) -> Unit
) : BindableItem<UnderlinedTextBaseBinding2>() {
    /** The return fees link: its text is the return fees, a tap shows them. */
    override fun bind(viewBinding: UnderlinedTextBaseBinding2, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.linkText.text = returnFees
            viewBinding.linkText.setOnClickListener(ActionClickListener2(this@DeliveryReturnFeesItem, ActionClickListener2.DELIVERY_RETURN_FEES_EVENT))
        }
    }

    override fun initializeViewBinding(view: View): UnderlinedTextBaseBinding2 {
        return UnderlinedTextBaseBinding2.bind(view)
    }

    /**
     * The view inflated from this layout is always bound as UnderlinedTextBaseBinding2, so it must
     * contain the linkText view that bind uses.
     */
    override fun getLayout() = R.layout.item_delivery_info

}

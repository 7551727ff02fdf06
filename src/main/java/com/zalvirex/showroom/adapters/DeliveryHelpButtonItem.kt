/*
 * Shows a delivery help button as an underlined link with the button's label; a click goes to an
 * ActionClickListener2 built with this item and the delivery help event code.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedTextBaseBinding2
import com.cybevel.core.exposed.models.Button
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryHelpButtonItem(
    val helpButton: Button,
    val helpButtonClick: (Button) -> Unit,
) : BindableItem<UnderlinedTextBaseBinding2>() {
    override fun bind(viewBinding: UnderlinedTextBaseBinding2, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.linkText.text = helpButton.label
            viewBinding.linkText.setOnClickListener(ActionClickListener2(this@DeliveryHelpButtonItem, ActionClickListener2.DELIVERY_HELP_BUTTON_EVENT))
        }
    }

    /**
     * Inflates item_delivery_info, so that layout must contain the views
     * UnderlinedTextBaseBinding2.bind looks up.
     */
    override fun getLayout() = R.layout.item_delivery_info

    override fun initializeViewBinding(view: View) = UnderlinedTextBaseBinding2.bind(view)
}

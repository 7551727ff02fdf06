/*
 * Base for delivery cards: subclasses supply bind, while the layout, view binding and item id are
 * fixed here.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ImageCardBaseBinding
import com.zalvirex.showroom.viewmodels.DeliveryViewModel
import com.xwray.groupie.viewbinding.BindableItem

abstract class DeliveryMerchantItem(
    val delivery: DeliveryViewModel,
    val expanded: Boolean,
) : BindableItem<ImageCardBaseBinding>() {
    /**
     * Uses the delivery id as the item id, so Groupie matches the same delivery across updates.
     */
    final override fun getId() = delivery.deliveryId

    final override fun getLayout() = R.layout.item_delivery_merchant

    final override fun initializeViewBinding(view: View) = ImageCardBaseBinding.bind(view)
}

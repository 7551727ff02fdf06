/*
 * Groupie item that binds one DeliveryModeViewModel into the item_mp_delivery_mode layout. Its id
 * comes from the view model's itemId, so diffing follows the delivery mode. bind passes the
 * binding to c.g together with a lambda that sets the delivery mode and its relay flag on it.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliveryModeItemBinding
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.c

data class MPDeliveryModeItem(val deliveryMode: DeliveryModeViewModel) :
    BindableItem<DeliveryModeItemBinding>() {

    override fun getId() = deliveryMode.itemId

    override fun getLayout() = R.layout.item_mp_delivery_mode

    override fun bind(viewBinding: DeliveryModeItemBinding, position: Int) {
        c.g(viewBinding) {
            it.setDeliveryMode(deliveryMode)
            it.setRelay(deliveryMode.isRelay)
        }
    }

    override fun initializeViewBinding(view: View) = DeliveryModeItemBinding.bind(view)
}

package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.AddressInfoBinding
import com.quadatro.store.databinding.InfoBannerBinding
import com.cybevel.core.exposed.models.DeliveryNotification
import com.cybevel.core.local.models.AddressType
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

// Rows of the delivery list that DeliveryFragment adds around the delivery modes.

/**
 * One address of the delivery screen (delivery or billing): a tap on the row opens the address
 * choice, the phone field edits the delivery phone, and the billing row's "same address" box
 * follows [isChecked].
 */
class AddressItem(
    val address: DeliveryAddressItem,
    private val description: String,
    private val selectedId: Long,
    private val isBilling: Boolean,
    private val countryName: String?,
    private val isChecked: Boolean,
    val type: AddressType,
    val onAddressClick: (DeliveryAddressItem) -> Unit,
    private val onBillingChecked: ((Boolean) -> Unit)?,
    private val updated: Boolean,
    private val onPhoneEdited: ((String) -> Unit)? = null,
) : BindableItem<AddressInfoBinding>() {

    override fun getId(): Long = if (isBilling) -2L else -1L

    override fun getLayout() = R.layout.item_delivery_addresses_info

    override fun initializeViewBinding(view: View): AddressInfoBinding = DataBindingUtil.bind(view)!!

    override fun bind(viewBinding: AddressInfoBinding, position: Int) {
        // The binding's own texts first, so the row's texts below are not written over by them.
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.setViewModel(address)
            viewBinding.setSelected(address.addressId == selectedId)
        }
        viewBinding.addressTitleText.text = description
        viewBinding.addressText.text = address.address
        viewBinding.addressCountText.text = countryName
        // The billing row can follow the delivery address: its text then says so.
        viewBinding.selectInfoText.isVisible = isBilling
        viewBinding.selectInfoText.isSelected = isChecked
        viewBinding.selectInfoText.setOnClickListener { onBillingChecked?.invoke(!isChecked) }
        viewBinding.addressEditText.isVisible = onPhoneEdited != null
        if (updated || viewBinding.addressEditText.text.isNullOrEmpty()) viewBinding.addressEditText.setText(address.phone)
        onPhoneEdited?.let { edited ->
            com.bumptech.glide.c.O(viewBinding.addressEditText)
            com.bumptech.glide.c.R(viewBinding.addressEditText) { edited(it?.toString().orEmpty()) }
        }
        viewBinding.root.setOnClickListener(ActionClickListener2(this, ActionClickListener2.ADDRESS_EVENT))
    }
}

/** The message of the chosen delivery mode, in a banner above its options. */
class DeliveryMessageItem(private val message: String?) : BindableItem<InfoBannerBinding>() {
    override fun getLayout() = R.layout.item_delivery_notification_container
    override fun initializeViewBinding(view: View): InfoBannerBinding = DataBindingUtil.bind(view)!!
    override fun bind(viewBinding: InfoBannerBinding, position: Int) {
        viewBinding.infoBanner.setText(message)
    }
}

/** The label shown under the deliveries of a cart mixing several shops. */
class DeliveryMixLabelItem(private val label: String?) : BindableItem<InfoBannerBinding>() {
    override fun getLayout() = R.layout.item_delivery_notification_container
    override fun initializeViewBinding(view: View): InfoBannerBinding = DataBindingUtil.bind(view)!!
    override fun bind(viewBinding: InfoBannerBinding, position: Int) {
        viewBinding.infoBanner.setText(label)
    }
}

/** The delivery notification: its title, and a "learn more" action when the notification has one. */
class NotificationItem2(
    private val showLearnMore: Boolean,
    val notification: DeliveryNotification,
    private val onLearnMore: (DeliveryNotification) -> Unit,
) : BindableItem<InfoBannerBinding>() {
    override fun getLayout() = R.layout.item_delivery_notification_container
    override fun initializeViewBinding(view: View): InfoBannerBinding = DataBindingUtil.bind(view)!!
    override fun bind(viewBinding: InfoBannerBinding, position: Int) {
        viewBinding.infoBanner.setText(notification.title)
        if (showLearnMore) viewBinding.infoBanner.setAction(notification.learnMore) { onLearnMore(notification) }
        else viewBinding.infoBanner.setAction(null)
    }
}

/** Blank space at the end of the addresses. */
class PaddingItem : Item<GroupieViewHolder>() {
    override fun getLayout() = R.layout.item_delivery_padding
    override fun bind(viewHolder: GroupieViewHolder, position: Int) {}
}

/** A brand's header among the products of a delivery. */
class DeliveryBrandItem(private val brand: com.zalvirex.showroom.viewmodels.DeliveryBrandViewModel) :
    BindableItem<com.quadatro.store.databinding.DeliveryBrandBinding>() {
    override fun getLayout() = R.layout.item_delivery_brand
    override fun initializeViewBinding(view: View): com.quadatro.store.databinding.DeliveryBrandBinding = DataBindingUtil.bind(view)!!
    override fun bind(viewBinding: com.quadatro.store.databinding.DeliveryBrandBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { viewBinding.setViewModel(brand) }
    }
}

/*
 * Handles clicks on the delivery step of DeliveryFragment, and the type given at construction
 * picks the action: 0 starts the payment request, 1 validates the chosen delivery, 2 opens the
 * delivery map, 3 opens delivery addresses and any other value billing addresses. It reads and
 * changes the fragment's view model, above all deliveryMap, and reaches views through
 * fragment.binding!!, so a click must only arrive while the fragment's view exists.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.quadatro.store.R
import com.bumptech.glide.c
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.isTablet
import com.zalvirex.showroom.extensions.setEndDrawable
import com.zalvirex.showroom.tracking.SDKTracker
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryType

class DeliveryClickListener(private val fragment: DeliveryFragment, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                getPulsar().log("DeliveryFragment - deliveryValidateOnClickListener")
                fragment.createPaymentRequest()
            }

            1 -> {
                val phone = fragment.viewModel.shippingForm?.phone
                // A null or blank phone blocks validation: phones open address editing, while
                // tablets mark the first address block's field with a red border, expand its info
                // block and switch its chevron.
                if (phone.isNullOrBlank()) {
                    if (!fragment.isTablet()) {
                        fragment.bindAddress(true)
                    } else {
                        fragment.binding!!.firstAddresses?.let { relayBlock ->
                            relayBlock.infoBlock.addressEditText.setBackgroundResource(R.drawable.shape_rect_border_red)
                            relayBlock.infoBlock.root.setVisibility(View.VISIBLE)
                            relayBlock.titleView.setEndDrawable(R.drawable.ic_chevron_expand_less)
                        }
                    }
                } else {
                    // With a phone present the action depends on the fragment's mode, and any mode
                    // other than CLASSIC or MARKETPLACE does nothing.
                    when (fragment.mode) {
                        DeliveryType.CLASSIC -> {
                            // CLASSIC goes on to payment only when deliveryMap holds an entry
                            // under -2L; otherwise a choose-a-mode message is anchored to the
                            // deliveryConfirm block.
                            fragment.viewModel.deliveryMap[-2L]?.let {
                                fragment.createPaymentRequest()
                            } ?: run {
                                fragment.binding!!.deliveryConfirm.let { anchorBlock ->
                                    c.U(fragment.binding!!.root, fragment.getString(R.string.delivery_choose_delivery_mode))?.setAnchorView(anchorBlock.root)
                                }
                            }
                        }

                        DeliveryType.MARKETPLACE -> {
                            // The -2L entry is removed first so that the size check counts only
                            // the other entries; for example, with deliveriesSize 3 and 2 entries
                            // the missing-delivery message shows, and with 3 entries the delivery
                            // is confirmed.
                            fragment.viewModel.deliveryMap.remove(-2L)
                            fragment.viewModel.deliveriesLiveData.value?.let { deliveryData ->
                                deliveryData.deliveryData?.let { marketplaceData ->
                                    if (fragment.viewModel.deliveryMap.size != marketplaceData.deliveriesSize) {
                                        fragment.binding!!.deliveryConfirm.let { anchorBlock ->
                                            c.U(fragment.binding!!.root, fragment.getString(R.string.cart_delivery_market_missing_delivery))?.setAnchorView(anchorBlock.root)
                                        }
                                    } else {
                                        val relayId = fragment.viewModel.selectedRelayId
                                        val deliveryAddressId = fragment.viewModel.billingAddressId
                                        val products = mutableListOf<Map<String, Any>>()

                                        // Adds one map per cart item; an item whose deliveryId has
                                        // no entry still adds a map with only "products", null
                                        // fields become "", and lead_time_to_ship is left out when
                                        // null.
                                        fragment.viewModel.cartItems?.forEach { product ->
                                            val productMap = mutableMapOf<String, Any>()
                                            fragment.viewModel.deliveryMap[product.deliveryId]?.let { delivery ->
                                                productMap["tlId"] = delivery.tlId ?: ""
                                                productMap["relay_id"] = delivery.cartSummary?.relayId ?: ""
                                                productMap["min_shipping_date"] = delivery.minShippingDate ?: ""
                                                productMap["max_shipping_date"] = delivery.maxShippingDate ?: ""
                                                product.leadTimeToShip?.let { leadTime ->
                                                    productMap["lead_time_to_ship"] = leadTime.toInt()
                                                }
                                            }

                                            productMap["products"] = product.products

                                            products.add(productMap)
                                        }

                                        // A missing relay or billing id is sent as -1 and a
                                        // missing phone as "".
                                        fragment.viewModel.confirmMPDelivery(relayId ?: -1, deliveryAddressId ?: -1, products, fragment.viewModel.shippingForm?.phone ?: "")
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
            2 -> {
                getPulsar().log("DeliveryFragment - mapClickListener")

                SDKTracker.analyticsEventTracker("tunnel", "livraison", "geoloc")

                // Drops the -2L entry before moving to the map screen.
                fragment.viewModel.deliveryMap.remove(-2L)

                // A missing selected delivery id is passed as -1.
                val action = DeliveryFragmentDirections.Companion.actionDeliveryFragmentToDeliveryMapFragment(
                    fragment.viewModel.phone,
                    fragment.mode.type,
                    fragment.viewModel.isLoading,
                    fragment.viewModel.selectedDeliveryId ?: -1,
                )
                fragment.findNavController().navigate(action)
            }
            3 -> fragment.addressesClick(AddressType.DELIVERY)
            else -> fragment.addressesClick(AddressType.BILLING)
        }
    }
}

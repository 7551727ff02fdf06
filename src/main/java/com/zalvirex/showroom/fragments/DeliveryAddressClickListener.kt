/*
 * Shows or hides one of the delivery screen's two address lists when its header is clicked, and
 * swaps that header's chevron to match. The list's own visibility is both the stored state and the
 * thing flipped, so the listener keeps no state of its own and repeated clicks simply alternate.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentDeliveryBinding
import com.quadatro.store.databinding.RelayItemBinding
import com.zalvirex.showroom.extensions.setEndDrawable
import com.zalvirex.showroom.tracking.SDKTracker

/**
 * Click listener qui déplie ou replie une section d'adresse
 */
class DeliveryAddressClickListener(
    private val deliveryBinding : FragmentDeliveryBinding,
    private val addressBinding : RelayItemBinding,
    private val section : Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Section 0 drives firstAddresses, and every other value, including negative ones, drives
        // secondAddresses.
        when(section){
            0 -> {

                val wasExpanded : Boolean = deliveryBinding.firstAddresses.root.visibility==View.VISIBLE
                // Only VISIBLE counts as expanded, so a list that is GONE or INVISIBLE becomes
                // VISIBLE on the next click.
                deliveryBinding.firstAddresses.root.visibility=if(wasExpanded) View.GONE else View.VISIBLE
                val isExpanded : Boolean = wasExpanded.not()
                when {
                    isExpanded -> {
                        addressBinding.titleView.setEndDrawable(R.drawable.ic_chevron_expand_less)
                    }
                    isExpanded.not() -> {
                        addressBinding.titleView.setEndDrawable(R.drawable.ic_chevron_expand_more)
                        // The analytics event is sent only on the click that hides the list, not
                        // on the one that shows it.
                        SDKTracker.analyticsEventTracker("tunnel" , "livraison" , "voir adresse")
                    }
                }
            }

            else -> {
                val wasExpanded : Boolean = deliveryBinding.secondAddresses.root.visibility==View.VISIBLE
                deliveryBinding.secondAddresses.root.visibility=if(wasExpanded) View.GONE else View.VISIBLE
                val isExpanded : Boolean = wasExpanded.not()
                when {
                    isExpanded -> {
                        addressBinding.titleView.setEndDrawable(R.drawable.ic_chevron_expand_less)
                    }
                    isExpanded.not() -> {
                        addressBinding.titleView.setEndDrawable(R.drawable.ic_chevron_expand_more)
                        SDKTracker.analyticsEventTracker("tunnel" , "livraison" , "voir adresse")
                    }
                }
            }
        }
    }
}

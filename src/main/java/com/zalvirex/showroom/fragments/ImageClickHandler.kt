package com.zalvirex.showroom.fragments

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.openSlideshow

class ImageClickHandler (
    private val fragment: ProductFragment
):(Int) -> Unit {
    override fun invoke(position: Int) {
        // Without a context, neither the slideshow nor the tracking call runs.
        fragment.context?.let {
            // mediasHigh of the shown product; the photo event is sent only once a product is
            // shown, and always with zoom true.
            val product = fragment.productViewModel.productData.value?.product?.item
            it.openSlideshow(product?.mediasHigh, position)
            product?.let { item ->
                getPulsar().viewItemPhoto(
                    m0.u(
                        item,
                        it,
                        fragment.productViewModel.offerId,
                        fragment.productViewModel.offerId,
                        position
                    ), mapOf(
                        Pair("zoom", true)
                    )
                )
            }
        }

    }    
}

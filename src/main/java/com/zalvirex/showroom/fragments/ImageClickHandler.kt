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
            // mediasHigh may be null here. The photo event is sent only when selectedProduct is
            // non-null, and always with zoom true.
            openSlideshow(it, fragment.productViewModel.productState.value?.products?.firstProduct?.mediasHigh, position)
            fragment.productViewModel.selectedProduct?.let { product ->
                getPulsar().viewItemPhoto(
                    m0.u(
                        product,
                        it,
                        fragment.productViewModel.selectedSize,
                        fragment.productViewModel.selectedSize,
                        position
                    ), mapOf(
                        Pair("zoom", true)
                    )
                )
            }
        }

    }    
}

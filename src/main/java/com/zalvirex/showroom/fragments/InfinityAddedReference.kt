package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel

internal class InfinityAddedReference(private val receiver: MPCartFragment) : (MPInfinityViewModel) -> Unit {
    override fun invoke(infinity: MPInfinityViewModel) {
        val fragment = this.receiver as MPCartFragment
        // The label is logged before the request, so it appears even when adding fails.
        getPulsar().log("MPCartFragment - onInfinityAdded " + infinity.infinity.infinityDesc?.title)
        // Only the offer, product and quantity of the cart request reach the view model.
        fragment.viewModel.addInfinity(infinity.offerId, infinity.productId, infinity.quantity)
    }
}

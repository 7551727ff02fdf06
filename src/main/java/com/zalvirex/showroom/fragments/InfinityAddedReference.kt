package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class InfinityAddedReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    1,
    fragment,
    MPCartFragment::class.java,
    "onInfinityAdded",
    "onInfinityAdded(Lcom/zalvirex/showroom/viewmodels/MPInfinityViewModel;)V",
    0
), Function1<MPInfinityViewModel, Unit> {
    override fun invoke(infinity: MPInfinityViewModel) {
        val fragment = this.receiver as MPCartFragment
        // The label is logged before the request, so it appears even when adding fails.
        getPulsar().log("MPCartFragment - onInfinityAdded " + infinity.label)
        // Only the sale, product and size ids reach the view model.
        fragment.viewModel.addInfinity(infinity.saleId, infinity.productId, infinity.sizeId)
    }
}

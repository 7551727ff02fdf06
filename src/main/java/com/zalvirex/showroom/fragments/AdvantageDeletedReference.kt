package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.MPCartAdvantageViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdvantageDeletedReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    1,
    fragment,
    MPCartFragment::class.java,
    "onAdvantageDeleted",
    "onAdvantageDeleted(Lcom/zalvirex/showroom/viewmodels/MPCartAdvantageViewModel;)V",
    0
), Function1<MPCartAdvantageViewModel, Unit> {
    /**
     * Forwards the advantage to the fragment's onAdvantageDeleted unchanged and adds no checks of
     * its own.
     */
    override fun invoke(advantage: MPCartAdvantageViewModel) {
        (this.receiver as MPCartFragment).onAdvantageDeleted(advantage)
    }
}

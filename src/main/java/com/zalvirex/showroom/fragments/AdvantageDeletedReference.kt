package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdvantageDeletedReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    1,
    fragment,
    MPCartFragment::class.java,
    "onAdvantageDeleted",
    "onAdvantageDeleted(Lcom/zalvirex/showroom/viewmodels/AdvantageViewModel;)V",
    0
), Function1<AdvantageViewModel, Unit> {
    /**
     * Forwards the advantage to the fragment's onAdvantageDeleted unchanged and adds no checks of
     * its own.
     */
    override fun invoke(advantage: AdvantageViewModel) {
        (this.receiver as MPCartFragment).onAdvantageDeleted(advantage)
    }
}

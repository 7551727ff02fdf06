package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdvantageDeletedFromListReference(fragment: MPCartFragment) : FunctionReferenceImpl(
    1,
    fragment,
    MPCartFragment::class.java,
    "onAdvantageDeleted",
    "onAdvantageDeleted(Lcom/zalvirex/showroom/viewmodels/AdvantageViewModel;)V",
    0
), Function1<AdvantageViewModel, Unit> {
    /**
     * Targets the same onAdvantageDeleted as AdvantageDeletedReference, so removing from the list
     * behaves identically.
     */
    override fun invoke(advantage: AdvantageViewModel) {
        (this.receiver as MPCartFragment).onAdvantageDeleted(advantage)
    }
}

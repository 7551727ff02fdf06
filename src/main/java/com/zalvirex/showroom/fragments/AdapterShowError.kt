package com.zalvirex.showroom.fragments

import com.cybevel.core.common.models.ApplicationError
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AdapterShowError(obj: Any?) : FunctionReferenceImpl(
    1, obj, ProductsFragment::class.java, "showError", "showError(I)V", 0
), Function1<Int, Unit> {

    /**
     * messageRes is a string resource id, resolved to text in the fragment and wrapped as an
     * ApplicationError.
     */
    override fun invoke(messageRes: Int) {
        val productsFragment = receiver as ProductsFragment
        productsFragment.displayError(ApplicationError(productsFragment.getString(messageRes)))
    }
}

/*
 * Handles a tap on a bundle section by building a Vortex promise from the section's action, hosted
 * by the owning bundle dialog.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.cybevel.vortex.exposed.Vortex

internal class BundleSectionClickHandler(private val delegate: ProductSectionBundleDialog) : (ProductSectionViewModel) ->
Unit {

    override fun invoke(item: ProductSectionViewModel) {
        // The promise gets m0.z as its done callback, then goes to StoreHelpers.failPromise with
        // the dialog's context.
        val promise = Vortex.from(Vortex.get(item.action), delegate).done(m0.z(delegate.context))
        StoreHelpers.failPromise(delegate.context, promise)
    }
}

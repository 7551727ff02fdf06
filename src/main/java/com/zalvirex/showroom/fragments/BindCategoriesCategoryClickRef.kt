/*
 * Handles a category click: it logs the category id and records it in the data layer under "src".
 * If the fragment has a context and the category has an action, it routes that action through
 * Vortex and passes the promise to StoreHelpers.handlePromiseError.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.viewmodels.CategoryViewModel
import com.cybevel.vortex.exposed.Vortex

internal class BindCategoriesCategoryClickRef(
    private val receiver: SaleDetailFragment,
) : (CategoryViewModel) -> Unit {
    override fun invoke(category: CategoryViewModel) {
        getPulsar().log("SaleDetailFragment - onCategoryClicked ${category.id}")
        getPulsar().updateDataLayer("src", "CAT" to category.id)

        // A detached fragment (null context) or a category without an action routes nothing, but
        // the log and data-layer update have already run.
        receiver.context?.also { context ->
            category.action?.let { action ->
                val promise = Vortex.get(action).from(context).done(m0.z(receiver.activity))
                StoreHelpers.handlePromiseError(receiver.context, promise)
            }
        }
    }
}

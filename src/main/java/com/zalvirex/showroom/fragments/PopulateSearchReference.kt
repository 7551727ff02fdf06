/*
 * Handles a search result in one of three ways, checked in order. A redirection comes first: the
 * search term is tagged and the redirect URL is opened through Vortex. Next, a non-empty product
 * list is bound, unless its disclaimer type is not yet in IdCache. In that case the disclaimer
 * route is opened with an id of 2. Last, an empty result requests early birds for the view model's
 * categories. The skipEarlyBirds flag is read only in the empty case and is cleared after every
 * call.
 */
package com.zalvirex.showroom.fragments

import androidx.core.os.bundleOf
import com.quadatro.store.R
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.activity.VXResourceCallback
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.viewmodels.SearchResultState
import com.cybevel.core.utils.IdCache
import com.cybevel.vortex.exposed.Vortex
import org.chromium.support_lib_boundary.util.b

class PopulateSearchReference(
    private val receiver: ProductsFragment,
) : (SearchResultState) -> Unit {
    override fun invoke(state: SearchResultState) {
        val result = state.searchResult
        if (result.redirection != null) {
            pulsar().tag("SEARCH_REDIRECT", mapOf("search_term" to receiver.viewModel.searchTerm))
            val activity = b.d(receiver)
            // When no activity is obtained, nothing is opened and nothing is bound for this
            // redirect.
            if (activity != null) {
                val redirectUrl = result.redirection
                if (redirectUrl != null) {
                    Vortex.from(Vortex.get(redirectUrl), activity)
                        .done(m0.z(activity))
                        .fail(ErrorCallback(activity))
                        .done(VXResourceCallback(activity, 1))
                }
            }
        } else if (result.products.isNotEmpty()) {
            val disclaimer = result.disclaimer
            if (disclaimer != null) {
                val type = disclaimer.type
                if (type != null && !IdCache.containsId(type)) {
                    Vortex.from(
                        Vortex.get(receiver.getString(R.string.ROUTE_BP_APP_DISCLAIMER))
                            .setExtras(
                                "com.cybevel.vortex.EXTRA_BUNDLE",
                                bundleOf(
                                    "com.zalvirex.showroom.EXTRA_DISCLAIMER" to disclaimer,
                                    "com.zalvirex.showroom.EXTRA_ID" to 2,
                                ),
                            ),
                        receiver,
                    )
                        .done(m0.z(receiver.requireContext()))
                        .fail(ErrorCallback(receiver.requireActivity()))
                } else {
                    receiver.bindSearchState(state)
                }
            } else {
                receiver.bindSearchState(state)
            }
        } else if (!receiver.viewModel.skipEarlyBirds) {
            // No results: load the early birds of every category that has an id.
            val ids = ArrayList<String>()
            // Categories without a widgetId are skipped. For example, three categories with ids a,
            // null and c give the list [a, c].
            for (category in receiver.viewModel.earlyBirdsCategories) {
                val id = category.widgetId
                if (id != null) {
                    ids.add(id)
                }
            }
            // If no category has an id, no request is made at all.
            if (ids.isNotEmpty()) {
                receiver.earlyBirdsViewModel.getEarlyBirds(ids, null, null)
            }
        }
        // The flag is reset on every path, so a set flag suppresses the early-birds request for
        // only one empty result.
        receiver.viewModel.skipEarlyBirds = false
    }
}

/*
 * Shows the items of one search facet in a bottom sheet and lets the user toggle them as search
 * filters. It finds the SearchViewModel scoped to the host activity's current fragment. A tap
 * edits the current result's filter list in place and asks the view model to search again. Each
 * new search state comes back through the observer, which either refreshes the list or closes the
 * sheet. The filtersChanged flag links the two: a tap sets it, and the next state reads and clears
 * it. The nested Prepare class builds the sheet from a transaction's extras.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ToolbarFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.adapters.FacetItemAdapter
import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class FilterBottomSheet : BottomSheetDialogFragment() {

    /**
     * Only non-null between onCreateView and onDestroyView, so the !! uses in the listeners below
     * rely on the view still being alive.
     */
    private var binding: ToolbarFilterBinding? = null
    private lateinit var viewModel: SearchViewModel
    internal lateinit var adapter: FacetItemAdapter
    /**
     * Read from the arguments and used both as the title and as the name that picks this sheet's
     * facet out of each search result.
     */
    private var facet: String? = null
    /**
     * Set by a tap and checked by the next search state, so the auto-close rules apply only to
     * results caused by the user's own change.
     */
    private var filtersChanged = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = ToolbarFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // Caps the sheet at three quarters of the window, e.g. 1500 px for a 2000 px window.
        setupBottomSheet(heightProvider = { (getCurrentWindowHeight() * .75).toInt() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not a ProductsActivity or has no current fragment, nothing below runs, so
        // the list, buttons and view model are never set up.
        val activity = activity as? ProductsActivity? ?: return
        val fragment = activity.currentFragment ?: return

        getPulsar().log("FilterBottomSheet - onShow")

        facet = arguments?.getString("com.zalvirex.showroom.EXTRA_FACET")

        binding!!.apply {
            toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp)
            toolbar.setNavigationOnClickListener {
                dismissAllowingStateLoss()
            }

            // The facet name may carry HTML markup, so it is rendered rather than shown as raw
            // text.
            val html = facet ?: getString(R.string.search_filter)
            val styledHtml = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
            filterTitle.text = styledHtml

            facetsList.setHasFixedSize(true)
            facetsList.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            facetsList.layoutManager = LinearLayoutManager(activity)
            adapter = FacetItemAdapter().apply {
                onFacetItemSelected = {
                    binding!!.apply {
                        // invert selection of item
                        it.selected = it.selected.not()
                        // The full refresh is posted so it runs after the current click handling
                        // has finished.
                        facetsList.post { facetsList.adapter!!.notifyDataSetChanged() }
                        // We activate the filter for the search.
                        val state = viewModel.searchResultState.value
                        // Without a search result the tap only flips the item's selection and
                        // triggers no search.
                        if (state != null && state.searchResult != null) {
                            val searchResult = state.searchResult!!
                            val filters = searchResult.filters

                            if (it.selected) {
                                filters.add(SearchFilter(
                                        id = it.type,
                                        name = null,
                                        value = it.filter,
                                        localizedValue = null,
                                        operation = "and"
                                ))
                            } else {
                                // Removes every filter with the same id and value, so duplicates
                                // added earlier are cleared too.
                                filters.removeAll { filter ->
                                    filter.id == it.type && filter.value == it.filter
                                }
                            }
                            filtersChanged = true
                            // The new result arrives through the searchResultState observer below,
                            // which then sees filtersChanged as true.
                            viewModel.updateFiltersAndSearch(filters = filters, isFilterUpdate = true)
                        }
                    }
                }
            }
            facetsList.adapter = adapter

            // The reset action is never shown in this sheet.
            resetButton.setVisibleOrGone(false)
            submitButton.setOnClickListener { dismissAllowingStateLoss() }
        }

        // First retrieve viewModel for search
        viewModel = ViewModelProvider(fragment).get(SearchViewModel::class.java)

        // Observe the result
        viewModel.searchResultState.observeNonNull(viewLifecycleOwner) { searchState ->
            binding!!.apply {
                // If the new result no longer contains a facet with this name, the sheet closes.
                val facet = searchState.searchResult.facets.firstOrNull { it.name == this@FilterBottomSheet.facet }
                if (facet == null) {
                    dismissAllowingStateLoss()
                } else {
                    // The event name depends on whether the search is limited to a shop.
                    getPulsar().tag(
                            if (viewModel.shopName != null) "FIREBASE_SHOP_FILTER" else "FIREBASE_SEARCH_RESULTS_FILTERED",
                            mapOf(
                                    "shop_name" to viewModel.shopName,
                                    "filter_name" to facet.name
                            )
                    )
                    if (filtersChanged) {
                        // For a facet with a single flat item, the sheet closes when it has no
                        // non-top-level items or all of them are selected. For example, with three
                        // sub-items, selecting the last unselected one closes it.
                        if (facet.hasSingleFlatItem) {
                            val subFacet = facet.flatItems.filter { it.topLevel.not() }
                            if (subFacet.isEmpty()) {
                                dismissAllowingStateLoss()
                                return@observeNonNull
                            }

                            val isCompleted = subFacet.all { it.selected }
                            if (isCompleted) {
                                dismissAllowingStateLoss()
                                return@observeNonNull
                            }
                        }

                        // A single-flat-item facet of type "simple" closes after any change, even
                        // when not all items are selected.
                        if (facet.hasSingleFlatItem && facet.type == "simple") {
                            dismissAllowingStateLoss()
                            return@observeNonNull
                        }
                    }
                    // Cleared so that later states not caused by a tap never trigger the
                    // auto-close rules.
                    filtersChanged = false

                    submitButton.apply {
                        setText(
                                when (facet.type) {
                                    "simple" -> R.string.select_all
                                    else -> R.string.core_validate
                                }
                        )
                        setVisibleOrGone(true)
                    }

                    // Replaces the list contents with the latest items, keeping their selected
                    // flags from the result.
                    adapter.items = facet.flatItems
                    adapter.style = facet.type
                }
            }
        }

        // Observe loading state
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            binding!!.apply {
                // The overlay covers the full window height, with the indicator pinned 40 dp from
                // the top. It is shown while the loading value is positive.
                loadingLayout.layoutParams.height = getCurrentWindowHeight()

                (loadingIndicator.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                    topMargin = 40.dpToPx(MobileApplication.context)
                }

                loadingLayout.setVisibleOrGone(it > 0)
            }
        }
    }

    /**
     * Creates a new sheet whose arguments are the transaction's extras, so the facet key must be
     * in those extras. It stores the sheet as the transaction's resource and resolves the deferred
     * immediately, so the returned promise is already resolved.
     */
    @VXPrepare
    class Prepare : VXPreparator(){

        override fun prepare(
                deferred: Deferred<VXTransaction, VXError, Any>,
                vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()

            // With no resource on the transaction the sheet is not stored, but the deferred is
            // still resolved.
            vxTransaction.vxResource?.resource = FilterBottomSheet().apply {
                arguments = vxTransaction.vxBundle.extrasValue
            }

            deferred.resolve(vxTransaction)

            return promise
        }
    }
}

/*
 * Shows the current search filters and facet groups for the product search screen. It is driven by
 * a SearchViewModel shared with the activity's current fragment. onCreateView inflates the
 * binding, and onViewCreated wires the two lists and three buttons. Each new search result refills
 * both adapters and updates the buttons, and onDestroyView drops the binding. Removing a chip
 * calls back into the view model, which publishes a new result through the same observer, while
 * tapping a facet opens its sheet on the hosting activity.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentFilterV2Binding
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.adapters.FacetAdapter
import com.zalvirex.showroom.adapters.FilterAdapter
import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.viewmodels.FacetGroup
import com.cybevel.core.exposed.models.SearchFilter
import com.cybevel.omega.exposed.SpacingItemDecoration

class FiltersHomeFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the observers below dereference it
     * with !!, so they rely on being registered against viewLifecycleOwner rather than the
     * fragment itself.
     */
    private var binding: FragmentFilterV2Binding? = null
    internal lateinit var viewModel: SearchViewModel
    private lateinit var filterAdapter: FilterAdapter
    private lateinit var facetAdapter: FacetAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return FragmentFilterV2Binding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a ProductsActivity that has a current fragment, the method returns before
        // anything is wired, leaving the lists without adapters and the buttons without listeners.
        val binding = this.binding!!
        val activity = activity as? ProductsActivity ?: return
        val parentFragment = activity.currentFragment ?: return
        getPulsar().log("FiltersHomeFragment - onViewCreated")

        // Scoped to the parent fragment, so the same view model instance, with its filter state,
        // is returned to any other code that asks that fragment's store for it.
        viewModel = ViewModelProvider(parentFragment)[SearchViewModel::class.java]
        viewModel.searchResultState.observeNonNull(viewLifecycleOwner) {
            val localBinding = this.binding!!

            val searchResult = it.searchResult

            // The adapters do not refresh on their own, so each is told its items changed.
            filterAdapter.items = searchResult.filters
            filterAdapter.notifyDataSetChanged()

            facetAdapter.items = searchResult.facets
            facetAdapter.notifyDataSetChanged()

            // The total is converted to a string first, so a count of 42 fills the resource's
            // placeholder with "42".
            localBinding.buttonSubmit.text = getString(
                R.string.search_see_results,
                searchResult.totalCount.toString()
            )
            localBinding.buttonSubmit.visibility = View.VISIBLE
            // Reset is only offered while at least one filter is active; with an empty filter list
            // it is removed from layout entirely.
            localBinding.buttonReset.visibility =
                if (searchResult.filters.isEmpty()) View.GONE else View.VISIBLE
        }
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            val localBinding = this.binding!!
            // Treated as a count of pending loads: a value of 2 or 1 keeps the overlay visible,
            // and only 0 or below hides it.
            localBinding.loadingLayout.visibility =
                if (it > 0) View.VISIBLE else View.GONE
        }

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(FiltersHomeClickListener(this, 0))

        // Chips wrap onto new rows starting from the start edge, separated by the spacing
        // dimension.
        val spacing = resources.getDimensionPixelSize(R.dimen.search_filters_spacing)
        binding.filtersList.addItemDecoration(SpacingItemDecoration(spacing, 0))
        val layoutManager = FlexboxLayoutManager(activity)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        binding.filtersList.layoutManager = layoutManager
        filterAdapter = FilterAdapter()
        // Removing a chip only asks the view model; the list itself changes when the next search
        // result arrives through the observer above.
        filterAdapter.onFilterClicked = { filter: SearchFilter ->
            viewModel.removeFilter(filter)
        }
        binding.filtersList.adapter = filterAdapter

        binding.facetsList.addItemDecoration(
            DividerItemDecoration(
                activity,
                DividerItemDecoration.VERTICAL
            )
        )
        binding.facetsList.layoutManager = LinearLayoutManager(activity)
        facetAdapter = FacetAdapter()
        facetAdapter.onFacetClicked = { facet: FacetGroup ->
            this@FiltersHomeFragment.activity?.let { facet.openFacetSheet(it) }
        }
        binding.facetsList.adapter = facetAdapter

        // Uses the same listener class as the toolbar, told apart by the integer passed: 0 for
        // navigation, 1 for reset and 2 for submit.
        binding.buttonReset.setOnClickListener(FiltersHomeClickListener(this, 1))
        binding.buttonSubmit.setOnClickListener(FiltersHomeClickListener(this, 2))
    }
}

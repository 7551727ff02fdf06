package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.adapters.ProductsSortAdapter
import com.zalvirex.showroom.androidviewmodels.SearchViewModel

/**
 * The sort orders of the current search results; picking one searches again in that order.
 */
class ProductsSortBottomSheetV2 : BottomSheetDialogFragment() {

    private val sortAdapter = ProductsSortAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = sortAdapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val productsFragment = (activity as? ProductsActivity)?.getCurrentFragment() ?: return dismissAllowingStateLoss()
        val viewModel = ViewModelProvider(productsFragment)[SearchViewModel::class.java]
        sortAdapter.sorts = viewModel.searchState.value?.searchResult?.sorts.orEmpty()
        sortAdapter.notifyDataSetChanged()
        sortAdapter.onSortSelected = { sort ->
            viewModel.search(order = sort.id)
            dismissAllowingStateLoss()
        }
    }
}

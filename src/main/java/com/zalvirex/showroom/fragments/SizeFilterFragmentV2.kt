/*
 * Shows a bottom sheet of selectable sizes and filters the current products screen by the chosen
 * size labels. When the dialog appears, onShow sets up the toolbar, list and buttons, binds the
 * SearchViewModel scoped to the current fragment, observes its sizes and loading state, and
 * finally calls loadSizes. Each toggle or reset goes through applySizeFilters, which re-emits the
 * sizes list and pushes the selected labels into the ProductsFragment adapter's filter. The nested
 * Prepare class builds a new instance that carries the transaction's extras as arguments.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.ToolbarFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.adapters.SizesAdapter
import com.zalvirex.showroom.viewmodels.SizeViewModel
import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

class SizeFilterFragmentV2 : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Assigned only in onShow, after the click listeners are set; those listeners call reset and
     * applySizeFilters, so they need it to be set by the time a click arrives.
     */
    lateinit var viewModel: SearchViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; onShow and the observers read it in
     * that window.
     */
    var binding: ToolbarFilterBinding? = null
    lateinit var sizesAdapter: SizesAdapter

    /**
     * Registers this fragment as the show listener, so all setup waits until the dialog is
     * actually displayed.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(this@SizeFilterFragmentV2)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ToolbarFilterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Returns without setting anything up if the host is not a ProductsActivity or it has no
     * current fragment, because the view model is scoped to that fragment.
     */
    override fun onShow(di: DialogInterface) {
        val dialog = di as Dialog
        val productActivity = activity as? ProductsActivity ?: return
        val productsFragment = productActivity.getCurrentFragment() ?: return
        pulsar.log("SizeFilterFragmentV2 - onShow")
        // Caps the sheet at 80% of the window height; for example, a 1600 px window gives 1280 px.
        setupBottomSheet({ (getCurrentWindowHeight() * 0.80).toInt() })

        binding!!.apply {
            toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp)
            toolbar.setNavigationOnClickListener { dismiss() }

            val divider = DividerItemDecoration(productActivity, DividerItemDecoration.VERTICAL)
            facetsList.apply {
                addItemDecoration(divider)
                layoutManager = LinearLayoutManager(productActivity)
                // A tap flips that size's selection and re-filters at once, so nothing waits for
                // the submit button, which only dismisses the sheet.
                sizesAdapter = SizesAdapter { size ->
                    size.setSelected(!size.isSelected)
                    applySizeFilters()
                }
                adapter = sizesAdapter
            }
            // Resets the view model, unselects every listed size, redraws the list and re-filters;
            // with nothing selected, the filter receives an empty list.
            resetButton.setOnClickListener {
                viewModel.reset()
                sizesAdapter.items.forEach {
                    (it as SizeViewModel).setSelected(false)
                }
                sizesAdapter.notifyDataSetChanged()
                applySizeFilters()
            }
            submitButton.apply {
                setOnClickListener {
                    dismiss()
                }
                setText(R.string.core_validate)
            }
        }

        // Using the products fragment as the owner means this sheet shares that fragment's
        // SearchViewModel instance rather than creating its own.
        viewModel = ViewModelProvider(productsFragment).get(SearchViewModel::class.java)
        // Each sizes update replaces the adapter items, shows the reset button only when at least
        // one size is selected, and sends a tag with the sale and category details.
        viewModel.sizes.observeNonNull(viewLifecycleOwner) { show ->
            sizesAdapter.items = show
            sizesAdapter.notifyDataSetChanged()
            binding!!.apply {
                resetButton.setVisibleOrGone(show.any { it.isSelected })
                submitButton.setVisibleOrGone(true)
            }
            pulsar.tag(
                "FIREBASE_SALE_CATEGORY_FILTERS",
                mapOf(
                    "sale_name" to viewModel.productState.value?.products?.saleName,
                    "sale_id" to viewModel.productState.value?.products?.saleId,
                    "category_name" to viewModel.productState.value?.products?.firstProduct?.catLabel,
                    "category_id" to viewModel.categoryId
                )
            )
        }

        // Treats loadingState as a count: any value above zero shows the loading layout.
        viewModel.loadingState.observeNonNull(viewLifecycleOwner) {
            binding?.loadingLayout?.setVisibleOrGone(it > 0)
        }
        // Starts loading last, after both observers are attached.
        viewModel.loadSizes()
    }

    fun applySizeFilters() {
        // Assigning the current list to itself makes the sizes observers fire again, which
        // refreshes the adapter and the reset button's visibility.
        viewModel.sizes.value = viewModel.sizes.value
        // Apply to result
        val activity = activity as? ProductsActivity
        // Filtering is skipped if the current fragment is not a ProductsFragment.
        val productsFragment = activity?.getCurrentFragment() as? ProductsFragment
        productsFragment?.apply {
            // Collect the selected labels, dropping null labels. No sizes give an empty list, which
            // clears the filter.
            val selecteds = viewModel.sizes.value?.filter { s -> s.isSelected }?.mapNotNull { it.label } ?: emptyList()
            adapter.apply {
                // Stores the labels on the adapter, then filters by them joined with commas; for
                // example, S and M become "S,M".
                filterItems = selecteds
                filter.filter(TextUtils.join(",", selecteds))
            }
        }
    }

    /**
     * Hands a fresh SizeFilterFragmentV2 to the transaction's resource when there is one, then
     * resolves the deferred with the transaction either way, so the returned promise completes
     * even without a resource.
     */
    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            vxTransaction.vxResource?.let {
                it.setResource(
                    SizeFilterFragmentV2().apply {
                        arguments = vxTransaction.vxBundle.extrasValue
                    }
                )
            }
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}

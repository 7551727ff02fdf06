/*
 * Shows a bottom sheet where the user picks a numeric lower and upper bound for one search facet,
 * using two text fields and a range slider. The facet id and title come from the fragment
 * arguments. The SearchViewModel is scoped to the host activity's current fragment. Its merged
 * data sets the slider limits from the facet's "_min" and "_max" items, and its loading state
 * drives an overlay. A typed bound is checked against the slider only when its field loses focus;
 * slider moves go to RangeFilterValueListener. The nested Prepare class builds the sheet for a VX
 * transaction.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentRangeFilterBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.MobileApplication
import com.zalvirex.showroom.activity.ProductsActivity
import com.zalvirex.showroom.androidviewmodels.SearchViewModel
import com.zalvirex.showroom.extensions.ClearFocusEditorListener
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.pulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.viewmodels.SearchResultState
import com.cybevel.core.extensions.PriceFormatter
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise
import kotlin.math.ceil
import kotlin.math.floor

class RangeFilterBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    internal lateinit var viewModel: SearchViewModel
    /**
     * Set in onCreateView and cleared in onDestroyView; the later !! uses assume they run only
     * while the view exists.
     */
    internal var binding: FragmentRangeFilterBinding? = null
    /**
     * Also read by RangeFilterBottomSheetOnSubmit1 to match this facet's "_min" and "_max"
     * filters.
     */
    internal var facetId: String? = null
    private var facet: String? = null
    /**
     * One listener instance is kept so onDestroyView can remove the same object it added.
     */
    private val sliderChangeListener = RangeFilterValueListener(this)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet is sized in onShow, once the dialog is actually displayed.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rangeFilterBinding = FragmentRangeFilterBinding.inflate(inflater, container, false)
        binding = rangeFilterBinding
        return rangeFilterBinding.root
    }

    override fun onDestroyView() {
        // The slider listener is removed while the binding is still reachable.
        binding?.priceBar?.removeOnChangeListener(sliderChangeListener)
        binding = null
        super.onDestroyView()
    }

    override fun onShow(dialog: DialogInterface) {
        context ?: return

        // The sheet height is 75% of the window; for example, a 2000 px window gives 1500 px.
        setupBottomSheet({ (0.75 *  getCurrentWindowHeight()).toInt() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the host is not a ProductsActivity or has no current fragment, the method returns
        // early: viewModel stays unset and nothing is observed or wired.
        val activity = activity as? ProductsActivity ?: return
        val currentFragment = activity.currentFragment ?: return

        pulsar.log("RangeFilterBottomSheet - onCreate")
        viewModel = ViewModelProvider(currentFragment).get(SearchViewModel::class.java)
        viewModel.mergedData.observeNonNull(viewLifecycleOwner, ::showFilters)
        viewModel.loadingState.observeNonNull(viewLifecycleOwner, ::showLoading)

        // Missing arguments leave facetId and facet null; a null facetId matches no facet, so
        // showFilters later dismisses.
        arguments?.let { args ->
            facetId = args.getString("com.zalvirex.showroom.EXTRA_FACET_ID")
            facet = args.getString("com.zalvirex.showroom.EXTRA_FACET")
        }

        // A null slugShop logs the search-results event; a shop slug logs the shop-filter event.
        pulsar.tag(when (viewModel.slugShop) {
            null -> "FIREBASE_SEARCH_RESULTS_FILTERED"
            else -> "FIREBASE_SHOP_FILTER"
        },
            mapOf(
                "shop_name" to viewModel.slugShop,
                "filter_name" to facet
            )
        )

        // This is non-null here because onCreateView has already set it.
        val binding = binding!!
        binding.toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp)
        binding.toolbar.setNavigationOnClickListener(RangeFilterClickListener(this, 0))

        // Falls back to the generic filter title, and the title text is parsed as HTML.
        val facet = facet ?: getString(R.string.search_filter)
        binding.filterTitle.text = HtmlCompat.fromHtml(facet, HtmlCompat.FROM_HTML_MODE_LEGACY)

        // Only the "pv" facet shows currency symbols next to the fields; other facets clear those
        // labels.
        val isPriceFilter = facetId == "pv"

        if (isPriceFilter) {
            binding.root.apply {
                binding.currencyFrom.text = PriceFormatter.currencySymbol(context)
                binding.currencyTo.text = PriceFormatter.currencySymbol(context)
            }
        } else {
            binding.currencyFrom.text = null
            binding.currencyTo.text = null
        }

        // Applies a typed lower bound. Non-numeric text changes nothing. A value above the upper
        // thumb or below the slider minimum resets both the field and the thumb to the minimum.
        // For example, with minimum 10 and upper thumb 80, typing 5 gives field "10" and thumbs
        // (10, 80), while typing 30 gives (30, 80).
        fun updateRangeSlider() {
            val from = binding.priceFrom.text.toString().toFloatOrNull() ?: return
            val to = binding.priceBar.values.maxOrNull() ?: return

            if (!(from <= to && from >= binding.priceBar.valueFrom)) {
                binding.priceFrom.setText(binding.priceBar.valueFrom.toInt().toString())
                binding.priceBar.setValues(
                    binding.priceBar.valueFrom,
                    to
                )
            } else {
                binding.priceBar.setValues(
                    from,
                    to
                )
            }
        }

        binding.priceFrom.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateRangeSlider()
                }
            }
            // Pressing the editor action clears focus, which fires the focus listener above and
            // applies the value.
            setOnEditorActionListener(ClearFocusEditorListener(binding.priceFrom))
        }

        // Mirrors the lower-bound logic for the upper bound. For example, with maximum 500 and
        // lower thumb 20, typing 600 gives field "500" and thumbs (20, 500).
        fun updateRangeSlider2() {
            val to = binding.priceTo.text.toString().toFloatOrNull() ?: return
            val from = binding.priceBar.values.minOrNull() ?: return

            if (!(to >= from && to <= binding.priceBar.valueTo)) {
                binding.priceTo.setText(binding.priceBar.valueTo.toInt().toString())
                binding.priceBar.setValues(
                    from,
                    binding.priceBar.valueTo
                )
            } else {
                binding.priceBar.setValues(
                    from,
                    to
                )
            }
        }

        binding.priceTo.run {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    updateRangeSlider2()
                }
            }
            setOnEditorActionListener(ClearFocusEditorListener(binding.priceTo))
        }
        // Code 1 is used for submit and code 0 for the toolbar close icon.
        binding.buttonSubmit.setOnClickListener(RangeFilterClickListener(this, 1))

        binding.priceBar.addOnChangeListener(sliderChangeListener)
    }

    private fun showFilters(result: SearchResultState) {
        if (activity == null) {
            return
        }

        // If the current search result has no facet with this id, the sheet closes.
        val facet = result.searchResult.facets.firstOrNull { it.id == facetId }

        if (facet == null) {
            dismissAllowingStateLoss()
            return
        }

        val flatItems = facet.flatItems

        // The bounds come from the facet items typed "<facetId>_min" and "<facetId>_max". The
        // minimum is floored and the maximum is ceiled, so "12.7" and "99.1" give 12 and 100. A
        // missing or non-numeric item closes the sheet.
        val from = flatItems
            .firstOrNull { it.type == "${facetId}_min" }
            ?.filter?.toFloatOrNull()?.let { floor(it).toInt() }
        if (from == null) {
            dismissAllowingStateLoss()
            return
        }
        val to = flatItems
            .firstOrNull { it.type == "${facetId}_max" }
            ?.filter?.toFloatOrNull()?.let { ceil(it).toInt() }
        if (to == null) {
            dismissAllowingStateLoss()
            return
        }

        binding!!.priceFrom.setText(from.toString())
        binding!!.priceTo.setText(to.toString())
        binding!!.priceBar.apply {
            setValues(from.toFloat(), to.toFloat())

            valueFrom = from.toFloat()
            // A single-value range gets one extra step so the slider stays valid
            valueTo = if (from == to) {
                to.toFloat() + 1
            } else {
                to.toFloat()
            }

            // When both bounds are equal, for example 50, the slider spans 50 to 51 with both
            // thumbs at 50. The text fields and the slider are locked so the single value cannot
            // be changed.
            if (from == to) {
                binding!!.priceFrom.apply {
                    isFocusable = false
                    keyListener = null
                }
                binding!!.priceTo.apply {
                    isFocusable = false
                    keyListener = null
                }
                isEnabled = false
            }
        }
    }

    private fun showLoading(isLoading: Int) {
        // The overlay covers the full window height and keeps the spinner centred horizontally, 40
        // dp from the top. It is visible whenever the loading count is above zero.
        binding!!.loadingLayout.layoutParams.height = getCurrentWindowHeight()
        (binding!!.loading.layoutParams as? FrameLayout.LayoutParams)?.apply {
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
            topMargin = 40.dpToPx(MobileApplication.context)
        }
        binding!!.loadingLayout.setVisibleOrGone(isLoading > 0)
    }

    /**
     * Creates a fresh sheet with the transaction's bundle extras as its arguments and stores it as
     * the transaction's resource. It resolves the deferred before returning, so callers receive a
     * promise that is already resolved.
     */
    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            vxTransaction.vxResource?.resource = RangeFilterBottomSheet().apply {
                arguments = vxTransaction.vxBundle.extrasValue
            }
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}

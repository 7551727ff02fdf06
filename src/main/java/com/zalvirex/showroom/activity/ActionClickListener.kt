/*
 * Handles clicks for three unrelated screens, choosing the handler by the integer action code. The
 * three untyped references are cast to the types that branch expects, so callers must pass them in
 * the matching order. Action 0 opens the privacy policy route through Vortex. Action 1 checks that
 * a size is selected, sends an add-product analytics hit and passes quantity and size to the
 * bottom sheet's callback. Any other code clears the search field. A reference of the wrong type
 * throws ClassCastException at click time.
 */
package com.zalvirex.showroom.activity

import android.content.Context
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.FooterBinding
import com.quadatro.store.databinding.SearchScreenBinding
import com.bumptech.glide.c
import com.google.android.gms.analytics.ecommerce.ProductAction
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.fragments.QuantityBottomSheet
import com.zalvirex.showroom.fragments.SearchSuggestFragment
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.ConsentExpirationViewModel
import com.zalvirex.showroom.viewmodels.QuantityViewModel
import com.cybevel.vortex.exposed.Vortex

/**
 * The meaning of each reference depends on action; for example, action 1 needs
 * (QuantityBottomSheet, Context, QuantityViewModel) in that order.
 */
class ActionClickListener(val primaryRef: Any, val secondaryRef: Any, val action: Int, val tertiaryRef: Any): View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val vm = primaryRef as ConsentExpirationViewModel
                val binding = secondaryRef as FooterBinding
                val activity = tertiaryRef as ConsentsDisclaimerActivity
                // The route comes from vm.privacyPolicyAction and is launched from the footer's
                // context. The resulting promise is then handed, with that same context, to
                // StoreHelpers.failPromise.
                val promise = Vortex
                    .get(vm.privacyPolicyAction)
                    .from(binding.root.context)
                    .done(m0.z(activity))
                StoreHelpers.failPromise(binding.root.context, promise)
            }
            1 -> {
                val bottomSheet = primaryRef as QuantityBottomSheet
                val context = secondaryRef as Context
                val quantityViewModel = tertiaryRef as QuantityViewModel
                val selectedSize = bottomSheet.selectedSize
                // With no size chosen, only the no-selection message is shown and the submit
                // callback does not run. Here binding!! throws if the sheet's binding is null.
                if (selectedSize == null) {
                    c.U(
                        bottomSheet.binding!!.coordinatorLayout,
                        context.getString(R.string.product_size_no_selection),
                        0,
                        true,
                        2
                    )
                } else {
                    // When productViewModel is null the analytics hit is skipped, but the submit
                    // callback below still runs.
                    bottomSheet.productViewModel?.let {
                        // Missing fields fall back as follows: id, name, category and variant
                        // become empty strings, and brand becomes the sale id as text, so saleId
                        // 42 gives brand "42".
                        val builder = SDKTracker.getScreenBuilderFromProduct(it.product).addProduct(
                            SDKTracker.getProductBuilder(it.product)
                                .setId(it.id ?: "")
                                .setName(it.name ?: "")
                                .setCategory(
                                    it.categoryLabel ?: ""
                                )
                                .setBrand(
                                    it.merchantName ?: "${it.saleId}"
                                )
                                .setVariant(selectedSize.label ?: "")
                                .setPrice(it.price)
                                .setQuantity(quantityViewModel.quantity)
                        )
                            .setProductAction(ProductAction(ProductAction.ACTION_ADD))
                        SDKTracker.getTracker()?.send(builder.build())
                    }
                    bottomSheet.submitCallback(quantityViewModel.quantity, selectedSize)
                }
            }
            else -> {
                // This branch handles every code other than 0 and 1, including negative values.
                val binding = primaryRef as SearchScreenBinding
                val fragment = secondaryRef as SearchSuggestFragment
                val activity = tertiaryRef as BaseActivity
                binding.searchInput.setText(null)
                // Autocomplete is requested with an empty string, matching the field just cleared.
                fragment.viewModel.autocomplete("")
            }
        }
    }
}

/*
 * Bottom sheet listing the distinct brands of a bundle's products, read from the BundleViewModel
 * that it shares with its parent fragment. onCreateDialog registers the fragment as show listener
 * so onShow can size the sheet. onViewCreated fills the list and dismisses the sheet when the
 * context, the section argument, the parent or the bundle data is missing.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.StoreHelpers
import com.quadatro.store.databinding.DialogProductSectionBrandBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.adapters.ProductSectionAdapter
import com.zalvirex.showroom.adapters.ProductSectionBrandItem
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.getMaxWindowHeight
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.core.exposed.models.ProductSection
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.cybevel.vortex.exposed.Vortex

class ProductSectionBundleBrandDialog : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    lateinit var viewModel: BundleViewModel
    private var binding: DialogProductSectionBrandBinding? = null

    /**
     * A brand tap does nothing once the fragment is detached; otherwise its promise gets m0.z and
     * a FragmentDoneCallback with code 3 before StoreHelpers.failPromise.
     */
    private val adapter = ProductSectionAdapter(this) {
        context?.let { context ->
            StoreHelpers.failPromise(
                context,
                Vortex.from(Vortex.get(it.buttonAction), context).done(m0.z(context)).done(FragmentDoneCallback(this, 3))
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
            .also {
                it.setOnShowListener(this)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogProductSectionBrandBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding is null until the next onCreateView, so later view code must not use
        // it.
        binding = null
    }

    override fun onShow(di: DialogInterface) {
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }
        setupBottomSheet({ (getMaxWindowHeight() * 1.toDouble() * 0.75).toInt() })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val context = context ?: run {
            dismissAllowingStateLoss()
            return
        }
        val productSection = arguments?.getParcelable<ProductSection>("com.zalvirex.showroom.EXTRA_PRODUCT_SECTION") ?: run {
            dismissAllowingStateLoss()
            return
        }
        // Scoped to the parent fragment, so both share one BundleViewModel instance; without a
        // parent the sheet closes.
        viewModel = parentFragment?.let { ViewModelProvider(it)[BundleViewModel::class.java] } ?: run {
            dismissAllowingStateLoss()
            return
        }
        binding.title.text = productSection.title
        binding.title.isGone = productSection.title.isNullOrEmpty()
        binding.recyclerView.replaceItemDecoration(SpacingItemDecorationV2(dpToPx(20, context)))
        binding.recyclerView.adapter = adapter
        // distinctBy runs before mapNotNull, so brandless items collapse into one null key and
        // then drop out: brands A, A, null, B give rows A and B. A null bundle or item list
        // dismisses the sheet.
        viewModel.bundleProducts
            ?.bundleItems
            ?.distinctBy { it.brand?.id }
            ?.mapNotNull { it.brand }
            ?.map { ProductSectionBrandItem(it) }
            ?.let { adapter.update(it) } ?: dismissAllowingStateLoss()
    }

}

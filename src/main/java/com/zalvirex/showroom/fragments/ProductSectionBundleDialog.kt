/*
 * Shows a bottom sheet that lists a product section's bundle items followed by the section's
 * blocks. It reads a ProductSection from the arguments and a BundleViewModel shared with the
 * parent fragment. onViewCreated checks the context, parent, arguments and view model data,
 * dismissing on any gap, then fills the adapter through loadInitialBundleList. The sheet's own
 * behaviour is configured in onShow, once the dialog is shown.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import com.cybevel.core.exposed.models.ProductBundle
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.quadatro.store.databinding.ProductBundleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.ProductSectionBlock
import com.zalvirex.showroom.adapters.ProductSectionBundleItem
import com.zalvirex.showroom.androidviewmodels.BundleViewModel
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.BundleProductsViewModel
import com.zalvirex.showroom.viewmodels.ProductBlockViewModel
import com.cybevel.core.exposed.models.ProductSection
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.xwray.groupie.GroupieAdapter

internal class ProductSectionBundleDialog : BottomSheetDialogFragment(), DialogInterface.OnShowListener {


    /**
     * Scoped to the parent fragment, so it holds the same data the parent prepared before opening
     * the sheet.
     */
    private lateinit var viewModel: BundleViewModel
    internal var binding: ProductBundleBinding? = null
    private var section: ProductSection? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply { setOnShowListener(this@ProductSectionBundleDialog) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = ProductBundleBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Sheet setup is deferred to the show event; a detached fragment dismisses instead.
     */
    override fun onShow(di: DialogInterface) {
        context ?: return dismissAllowingStateLoss()
        setupBottomSheet()
    }

    /**
     * Created with the fragment rather than the view, so it outlives view recreation and is
     * reattached in onViewCreated.
     */
    internal val adapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding!!
        val context = context ?: return dismissAllowingStateLoss()
        val parent = parentFragment ?: return dismissAllowingStateLoss()

        val arguments = arguments ?: return dismissAllowingStateLoss()
        val section = arguments.getParcelable<ProductSection>("com.zalvirex.showroom.EXTRA_PRODUCT_SECTION") ?: return dismissAllowingStateLoss()
        this.section = section
        viewModel = ViewModelProvider(parent).get(BundleViewModel::class.java)

        binding.toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }

        binding.title.apply {
            text = section.title
            isVisible = !section.title.isNullOrEmpty()
        }

        binding.recyclerView.apply {
            // Replacing rather than adding keeps a recreated view from stacking spacing
            // decorations.
            replaceItemDecoration(SpacingItemDecorationV2(20.dpToPx(context)))
            adapter = this@ProductSectionBundleDialog.adapter
        }

        // With no bundle products in the shared view model there is nothing to list, so the sheet
        // closes.
        viewModel.bundleProducts?.apply {
            this@ProductSectionBundleDialog.loadInitialBundleList(this)
        } ?: run {
            // Unexpected if this state is reached, quit now.
            dismissAllowingStateLoss()
        }
    }

    private fun loadInitialBundleList(bundleProducts: BundleProductsViewModel) {
        val binding = binding!!
        // The navigation click listener stays set, but with no icon the toolbar shows no back
        // button.
        binding.toolbar.navigationIcon = null

        val blocks = section?.blocks?.map { ProductSectionBlock(ProductBlockViewModel(it)) }.orEmpty()

        // Each item's position is overwritten with the quantity of the ProductBundle that shares
        // its productId; for example, a bundle with id 42 and quantity 3 sets 3 on item 42, while
        // missing product data or no match gives 0.
        val items = bundleProducts.bundleItems.map { item ->
            item.position = viewModel.productData.value?.product?.item?.bundleInfos?.let { bundleInfos ->
                bundleInfos.filterIsInstance<ProductBundle>().firstOrNull { it.id == item.productId }?.quantity ?: 0
            } ?: 0
            ProductSectionBundleItem(item, this@ProductSectionBundleDialog, ProductBundleItemClickHandler(this@ProductSectionBundleDialog))
        }
        // Bundle items come first and the section blocks follow them.
        adapter.update(items.plus(blocks))
        binding.recyclerView.scrollToPosition(0)
    }

}

/*
 * Shows one product section's blocks as a vertical list inside a bottom sheet dialog. The section
 * comes from the fragment arguments, and onViewCreated uses it to set the title and fill a Groupie
 * adapter. onShow, registered in onCreateDialog, expands the sheet once it appears. The view
 * binding exists only between onCreateView and onDestroyView, and a missing context or section
 * dismisses the dialog.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.DialogProductSectionBlocksBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.ProductSectionBlock
import com.zalvirex.showroom.adapters.ProductSectionBlockMoveForward
import com.zalvirex.showroom.adapters.ProductSectionTitleBlockMoveForward
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.viewmodels.MoveForwardBlockViewModel
import com.zalvirex.showroom.viewmodels.ProductBlockViewModel
import com.cybevel.core.exposed.models.ProductSection
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.xwray.groupie.GroupieAdapter

class ProductSectionBlocksDialog : BottomSheetDialogFragment(), DialogInterface.OnShowListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the non-null assertions below hold only
     * while the view exists.
     */
    private var binding: DialogProductSectionBlocksBinding? = null
    /**
     * Outlives each view and is reattached to every new RecyclerView, so it is cleared before
     * being refilled.
     */
    private val adapter = GroupieAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet can only be expanded once the dialog is on screen, so the fragment listens for
        // that moment.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogProductSectionBlocksBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onShow(dialog: DialogInterface?) {
        // A fragment that is already detached when the dialog appears is dismissed instead of
        // configured.
        if (context == null) {
            dismissAllowingStateLoss()
            return
        }
        setupBottomSheet()
        (dialog as? com.google.android.material.bottomsheet.BottomSheetDialog)?.behavior?.run {
            // With skipCollapsed set, dragging down hides the sheet rather than stopping at the
            // collapsed height.
            skipCollapsed = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = this.context ?: run {
            dismissAllowingStateLoss()
            return
        }
        // A dialog with no section has nothing to show, so it closes.
        val productSection = arguments?.getParcelable<ProductSection>("com.zalvirex.showroom.EXTRA_PRODUCT_SECTION") ?: run {
            dismissAllowingStateLoss()
            return
        }

        binding!!.titleText.run {
            text = productSection.title
            // A null or empty title hides the view rather than leaving a blank line.
            isVisible = !productSection.title.isNullOrEmpty()
        }
        binding!!.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Spacing of 20 dp is converted to pixels for the current screen density.
            replaceItemDecoration(SpacingItemDecorationV2(20.dpToPx(context)))
            adapter = this@ProductSectionBlocksDialog.adapter
        }
        adapter.clear()
        // Sections of type 16 are built from move-forward blocks instead of product blocks
        if (productSection.type == 16) {
            // Whether the previous move-forward block added a title item
            var previousHasTitle = false
            productSection.moveForwardBlocks
                ?.map(::MoveForwardBlockViewModel)
                ?.forEach { block ->
                    block.run {
                        if (hasProductName) {
                            // The flag is true only when the block just before also had a title.
                            // For three blocks named, named and unnamed, the two title items get
                            // false and then true, and the third block resets the flag.
                            com.bumptech.glide.c.G(adapter, ProductSectionTitleBlockMoveForward(productName, previousHasTitle))
                            previousHasTitle = true
                        } else {
                            previousHasTitle = false
                        }
                        blocks.forEach { com.bumptech.glide.c.G(adapter, ProductSectionBlockMoveForward(this@ProductSectionBlocksDialog, it)) }
                    }
                }
        } else {
            // Blocks are wrapped in ProductBlockViewModel and then ProductSectionBlock, and a null
            // block list becomes an empty list.
            com.bumptech.glide.c.H(adapter, productSection.blocks?.map(::ProductBlockViewModel)?.map(::ProductSectionBlock).orEmpty())
        }
    }
}

/*
 * Shows one bundle product in detail inside the bundle dialog. It swaps the toolbar icon to a back
 * arrow, then rebuilds the dialog's list in order: header, optional eco-part row, section rows,
 * description.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.R
import com.zalvirex.showroom.adapters.PrivateCopyItem
import com.zalvirex.showroom.adapters.ProductSectionBundleEcoPart
import com.zalvirex.showroom.adapters.ProductSectionBundleItem
import com.zalvirex.showroom.adapters.ProductSectionDescriptionItem
import com.zalvirex.showroom.adapters.SectionRepairabilityItem
import com.zalvirex.showroom.viewmodels.ProductBundleViewModel

internal class ProductBundleItemClickHandler(private val delegate: ProductSectionBundleDialog) : (ProductBundleViewModel?) ->
Unit {

    override fun invoke(item: ProductBundleViewModel?) {
        // A null item leaves the dialog untouched, toolbar included.
        item ?: return
        delegate.binding?.toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        val sections =
            item.sections
        val list = mutableListOf<com.xwray.groupie.Group>()
        list.add(ProductSectionBundleItem(item, delegate, isDetail = true))

        if (item.hasEcoPartPrice) {
            list.add(ProductSectionBundleEcoPart(item))
        }

        if (!sections.isNullOrEmpty()) {
            for (section in sections) {
                // Only section types 18 and 21 produce rows, and type 18 rows open their action
                // through BundleSectionClickHandler; every other type is skipped.
                when (section.type) {
                    18 -> {
                        list.add(PrivateCopyItem(section, BundleSectionClickHandler(delegate), false))
                    }
                    21 -> {
                        list.add(SectionRepairabilityItem(delegate, section, false))
                    }
                }
            }
        }
        list.add(ProductSectionDescriptionItem(item))

        // The update replaces the whole list, so the view scrolls back to the top to start at the
        // header.
        delegate.adapter.update(list)
        delegate.binding?.recyclerView?.scrollToPosition(0)
    }
}

/*
 * Product-page section that lists a merchant's products in a horizontal row under a title, with a
 * link that opens the full list. createViewHolder sets up the row once per view holder: the layout
 * manager, 12 dp spacing and an empty GroupAdapter. bind fills that adapter with one
 * MerchantProductItem per product and points the link at fragment.onSeeViewAll.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedListBinding
import com.zalvirex.showroom.extensions.dpToPx
import com.zalvirex.showroom.extensions.replaceItemDecoration
import com.zalvirex.showroom.fragments.ProductFragment
import com.zalvirex.showroom.viewmodels.ProductItem
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.cybevel.omega.exposed.SpacingItemDecorationV2
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * As a data class, equality covers the fragment, the product list, merchantId and section.
 */
internal data class MerchantSectionItem(
    internal val fragment: ProductFragment,
    internal val products: List<ProductItem>,
    internal val merchantId: Int?,
    internal val section: ProductSectionViewModel?,
) : BindableItem<UnderlinedListBinding>() {
    override fun getLayout(): Int = R.layout.product_merchant_sale

    override fun initializeViewBinding(view: View): UnderlinedListBinding {
        return UnderlinedListBinding.bind(view)
    }

    override fun bind(viewBinding: UnderlinedListBinding, position: Int) {
        // When section is null, the label is set to null text.
        viewBinding.labelText.text = section?.title
        (viewBinding.recyclerView.adapter as GroupAdapter<*>).update(products.map { MerchantProductItem(fragment, it) })
        viewBinding.underlinedText.setOnClickListener {
            // merchantId and section may be null here; they are passed to the fragment as they
            // are.
            fragment.onSeeViewAll(merchantId, products, section)
        }
    }

    override fun createViewHolder(itemView: View): GroupieViewHolder<UnderlinedListBinding> {
        return super.createViewHolder(itemView).apply {
            val context = this.binding.root.context
            // The spacing is given in dp and converted to pixels with this view's context.
            val spacing = 12.dpToPx(context)

            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                replaceItemDecoration(SpacingItemDecorationV2(spacing))
                adapter = GroupAdapter<com.xwray.groupie.GroupieViewHolder>()
            }
        }
    }

}

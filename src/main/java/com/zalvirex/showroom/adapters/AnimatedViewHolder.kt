/*
 * Binds one product card for ProductsAdapter: bind copies a ProductItem's name, sale label, key
 * points and prices into the views, hiding each view whose data is absent, and wires the
 * favourite, card and purchase callbacks back into the adapter. Binding also reports each newly
 * recorded position as shown and signals the end of the page when the last row binds. isAnimating
 * is set and cleared by ProductAnimatorListener in mode 0 around an animation.
 */
package com.zalvirex.showroom.adapters

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.zalvirex.showroom.viewmodels.ProductItem

import com.quadatro.store.databinding.ContainerBinding

class AnimatedViewHolder(
    val adapter: ProductsAdapter,
    binding: ContainerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding
    /**
     * True only between the start and end of an animation that uses ProductAnimatorListener in
     * mode 0 with this holder.
     */
    var isAnimating = false

    // Fills the product card; the whole card opens the product and the button adds it to the cart.
    fun bind(position: Int, item: ProductItem) {
        binding.name.text = item.name
        binding.saleName.text = item.saleName
        binding.saleName.setVisibleOrGone(item.isSale)
        binding.keyPoints.text = item.keyPoints.joinToString("\n")
        binding.keyPoints.setVisibleOrGone(item.keyPoints.isNotEmpty())
        with(binding.priceLayout) {
            price.text = item.formattedPrice
            price.setVisibleOrGone(item.showPrice)
            priceStroke.text = item.displayOriginalPrice
            // The strike-through bit is ORed in, so repeated binds of a recycled row leave the
            // flag set once.
            priceStroke.paintFlags = priceStroke.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            priceStroke.setVisibleOrGone(item.showOriginalPrice)
            pvpLabel.text = item.pvpLabel
            pvpLabel.setVisibleOrGone(item.showPvpLabel)
        }
        // The liked state itself arrives as a payload (ProductsAdapter.onBindViewHolder).
        binding.favorite.onCheckedChanged = { checked, clicked ->
            if (clicked) adapter.onProductFavorite(item, bindingAdapterPosition, checked)
        }
        binding.root.setOnClickListener(ProductClickListener2(adapter, item, this))
        binding.purchase.setOnClickListener(ProductClickListener2(item, adapter, this))
        // onProductShown fires only when add reports the position as new.
        if (adapter.trackedPositions.add(position)) adapter.onProductShown(item, position)
        // Runs on every bind of the last row, not just the first.
        if (position == adapter.itemCount - 1) adapter.onEndOfPage()
    }
}

/*
 * Lists favourites in a RecyclerView that mixes banner strings, ProductItem cards and an
 * EmptyStateHolder header. getItemViewType maps each entry of items to a view type,
 * onCreateViewHolder inflates the matching row, and onBindViewHolder fills it. Product cards are
 * filled by a ProductViewHolderBind built on each bind. It carries the item and both constructor
 * callbacks, so taps hand the product or its id back to the caller.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cybevel.holo2.exposed.with
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.quadatro.store.databinding.LabelIconBinding
import com.quadatro.store.databinding.ProductCardBaseBinding
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.EmptyStateHolder
import com.zalvirex.showroom.viewmodels.ProductItem

class ProductFavoritesAdapter(
    val fragment: Fragment,
    val onFavoriteDeleted: (productId: Any?) -> Unit,
    val onAddToCart: (cartItem: Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemViewType and onBindViewHolder both index this list by adapter position, so its order
     * is the row order.
     */
    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    // View types: 1 = banner, 2 = product, 3 = header
    override fun getItemViewType(position: Int): Int {
        val item = items[position]

        // For example, ["Favourites", productA, emptyState] gives types 1, 2 and 3. Any other
        // object also gets 2 and is created as a product card.
        return when (item) {
            is ProductItem -> 2
            is EmptyStateHolder -> 3
            is String -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                val binding = LabelIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BannerViewHolder(binding)
            }

            2 -> {
                val binding = ProductCardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChooserViewHolder(this, binding)
            }

            // The header row has no binding class. It is inflated from
            // item_product_favorite_header and left unchanged on bind.
            3 -> {
                FooterViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_favorite_header, parent, false))
            }

            else -> {
                val binding = ProductCardBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChooserViewHolder(this, binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast expects every holder from onCreateViewHolder to be a BaseFooterViewHolder. A
        // holder of any other type throws ClassCastException here.
        when (val current = holder as BaseFooterViewHolder) {
            is FooterViewHolder -> {}
            is BannerViewHolder -> current.binding.label.text = items[position] as? String
            is ChooserViewHolder -> {
                // A row whose item is not a ProductItem, such as one sent to type 2 by the else
                // branch, returns here without filling the card.
                val item = items[position] as? ProductItem ?: return

                // A new bind object is built on every call, so the card's listeners always refer
                // to the item currently at this position.
                val binding: ProductViewHolderBind = ProductViewHolderBind(
                    current.adapter,
                    item = item,
                    onFavoriteDeleted = onFavoriteDeleted,
                    onAddToCart = onAddToCart
                )
                org.slf4j.helpers.c.g(current.binding, binding)
            }

        }
    }

    companion object
}

/**
 * A text banner row of the favourites.
 */
class BannerViewHolder(val binding: LabelIconBinding) : BaseFooterViewHolder(binding.root)

/**
 * Fills a favourite product card: picture, names, prices, and its delete and add-to-cart buttons.
 */
class ProductViewHolderBind(
    val adapter: ProductFavoritesAdapter,
    val item: ProductItem,
    val onFavoriteDeleted: (productId: Any?) -> Unit,
    val onAddToCart: (cartItem: Any?) -> Unit
) : (ProductCardBaseBinding) -> Unit {
    override fun invoke(binding: ProductCardBaseBinding) {
        // Only the first media's url is loaded. With no media, the url passed is null.
        binding.picture.with(adapter.fragment).load(item.medias.firstOrNull()?.url)
        binding.name.text = item.name
        binding.sale.text = item.saleName
        binding.price.text = item.formattedPrice
        binding.priceStroke.text = item.displayOriginalPrice
        binding.priceStroke.setVisibleOrGone(item.showOriginalPrice)
        binding.discount.text = item.getDiscountLabel(binding.root.context)
        // Out-of-stock products keep the add-to-cart button but disable it, so taps on it do not
        // reach the listener below.
        binding.addToCart.isEnabled = item.isInStock
        binding.addToCart.setOnClickListener { onAddToCart(item) }
        // Delete reports only the product id, while add-to-cart hands over the whole ProductItem.
        binding.delete.setOnClickListener { onFavoriteDeleted(item.id) }
    }
}

/*
 * Binds one cart product row and sends its clicks back to MPCartProductAdapter. bind sets the view
 * model and one listener per control. The favorite button leads to onFavoriteClick, which passes
 * the product's id and the adapter's cartId to moveToFavorites and then calls deleteProduct.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ProductDetailBinding
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.omega.exposed.CheckableLottieAnimationView

class MPCartProductViewHolder(
    val adapter: MPCartProductAdapter,
    val binding: ProductDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productViewModel: MPCartProductViewModel) {
        org.slf4j.helpers.c.g(binding) {
            binding.setViewModel(productViewModel)
            binding.decreaseQuantityButton.setOnClickListener(CartQuantityClickListener(adapter, productViewModel))
            // Both quantity buttons use CartQuantityClickListener: decrease uses the two-argument
            // form, while increase passes 2.
            binding.increaseQuantityButton.setOnClickListener(CartQuantityClickListener(adapter, productViewModel, 2))
            // The row's remove button (bound as shareImage) deletes the line.
            binding.shareImage.setOnClickListener(CartQuantityClickListener(adapter, productViewModel, 0))
            binding.favorite.setOnClickListener { onFavoriteClick(productViewModel, binding.favorite) }
            binding.holoView.setOnClickListener(CartProductClickListener(this@MPCartProductViewHolder, productViewModel, 1))
            // A row swiped away waits for its removal: a tap on it undoes the removal.
            binding.rootLayout.setOnClickListener(
                if (adapter.pendingRemovals.containsKey(productViewModel)) CartProductClickListener(this@MPCartProductViewHolder, productViewModel, 0)
                else android.view.View.OnClickListener { adapter.productClicked(productViewModel, bindingAdapterPosition) }
            )
        }
    }

    // Moves the product to the favorites and removes it from the cart
    fun onFavoriteClick(productViewModel: MPCartProductViewModel, view: CheckableLottieAnimationView) {
        if (!productViewModel.selected) {
            view.playAnimation()

            (adapter.products[bindingAdapterPosition].id)?.let { id ->
                adapter.moveToFavorites.invoke(
                    id,
                    adapter.cartId
                )
            }
            adapter.deleteProduct(adapter.products[bindingAdapterPosition], false)
        }
    }
}

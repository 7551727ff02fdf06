package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ProductDetailBinding
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.omega.exposed.CheckableLottieAnimationView

class MPCartProductViewHolder(
    private val adapter: MPCartProductAdapter,
    val binding: ProductDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(productViewModel: MPCartProductViewModel) {
        org.slf4j.helpers.c.g(binding) {
            binding.vm = productViewModel
            binding.holder = this@MPCartProductViewHolder
            binding.adapter = adapter
        }
    }

    // Moves the product to the favorites and removes it from the cart
    fun onFavoriteClick(productViewModel: MPCartProductViewModel, view: CheckableLottieAnimationView) {
        // A tap on a product that is already selected does nothing.
        if (!productViewModel.selected) {
            view.playAnimation()

            (adapter.products[bindingAdapterPosition].id)?.let { id ->
                adapter.moveToFavorites.invoke(
                    id,
                    adapter.cartId
                )
            }
            // This runs even when the id is null. Such a product leaves the cart without being
            // passed to moveToFavorites.
            adapter.deleteProduct(adapter.products[bindingAdapterPosition], false)
        }
    }
}

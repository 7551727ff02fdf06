package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.databinding.ContainerBinding

class AnimatedViewHolder(
    val adapter: ProductsAdapter,
    binding: ContainerBinding,
) : RecyclerView.ViewHolder(binding.root) {

    val binding = binding
    /**
     * ProductAnimatorListener sets this at animation start and clears it at end when in mode 0.
     */
    var isAnimating = false
}

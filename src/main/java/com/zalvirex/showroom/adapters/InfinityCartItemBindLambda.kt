package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.CartOptionBinding
import com.cybevel.holo2.exposed.with
import kotlin.jvm.functions.Function1

internal class InfinityCartItemBindLambda(
    private val infinityCartItem: InfinityCartItem,
) : Function1<CartOptionBinding, Unit> {

    override fun invoke(binding: CartOptionBinding) {
        val option = infinityCartItem.infinity
        binding.holoView.with(infinityCartItem.fragment).load(option.mediaUrl)
        val condition = option.label
        binding.underlinedText.setText(condition)
        // The box is always cleared on bind, so a recycled view never keeps an earlier tick.
        binding.checkBox.isChecked = false
        // The label and the checkbox each get their own listener, told apart by the last argument.
        binding.underlinedText.setOnClickListener(InfinityCartClickListener(infinityCartItem, option, 0))
        binding.checkBox.setOnClickListener(InfinityCartClickListener(infinityCartItem, option, 1))
    }
}

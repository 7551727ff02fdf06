/*
 * Binds a cart option row for the item's offer. It loads the offer's media and shows its condition
 * text, and the text and the checkbox each get an InfinityCartClickListener that calls back into
 * the item.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.CartOptionBinding
import com.cybevel.holo2.exposed.with
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel

internal class InfinityCartItemBindLambda(
    private val infinityCartItem: InfinityCartItem,
) : (CartOptionBinding) -> Unit {

    override fun invoke(binding: CartOptionBinding) {
        val option = infinityCartItem.infinity
        binding.holoView.with(infinityCartItem.fragment).load(option.mediaUrl)
        val condition = option.condition
        binding.underlinedText.setText(condition)
        // The checkbox is reset to unchecked on each bind, so a recycled row does not keep an
        // earlier checked state.
        binding.checkBox.isChecked = false
        binding.underlinedText.setOnClickListener(InfinityCartClickListener(infinityCartItem, option, 0))
        binding.checkBox.setOnClickListener(InfinityCartClickListener(infinityCartItem, option, 1))
    }
}

/** Mode 0: the condition text opens the conditions; 1: the checkbox adds the offer to the cart. */
internal class InfinityCartClickListener(
    private val item: InfinityCartItem,
    private val option: MPInfinityViewModel,
    private val mode: Int,
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        // Any mode other than 0 is handled as an add.
        if (mode == 0) item.onInfinityConditionClicked(option) else item.onInfinityAddedClicked(option)
    }
}

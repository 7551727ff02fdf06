/*
 * Binds an HTML home row: the item's html becomes the text, and the root is painted with the
 * item's background colour, or transparent when that is null.
 */
package com.zalvirex.showroom.adapters

import androidx.core.content.ContextCompat
import com.quadatro.store.databinding.TextFieldBaseBinding

internal class HomeHtmlItemBindLambda(
    private val homeHtmlItem: HomeHtmlItem,
) : Function1<TextFieldBaseBinding, Unit> {

    override fun invoke(binding: TextFieldBaseBinding) {
        binding.setText(homeHtmlItem.html)
        binding.root.setBackgroundColor(homeHtmlItem.backgroundColor ?: ContextCompat.getColor(binding.root.context, android.R.color.transparent))
    }
}

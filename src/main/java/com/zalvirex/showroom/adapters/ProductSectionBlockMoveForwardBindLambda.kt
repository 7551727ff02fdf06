/*
 * Binds a highlighted block row: the icon view shows only when an icon is set, and the title and
 * text share one text view.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.HoloTextBinding
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.holo2.exposed.with

internal class ProductSectionBlockMoveForwardBindLambda(private val item: ProductSectionBlockMoveForward) : (HoloTextBinding) -> Unit {

    override fun invoke(binding: HoloTextBinding) {
        binding.holoView.visibility = if (!item.blockViewModel.icon.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.holoView.with(item.fragment).load(item.blockViewModel.icon)
        // The title part, suffixed with " : ", is skipped when the title is null or empty; the
        // text is skipped only when it is null.
        val titleTextBuilder = listOfNotNull(
                if (!item.blockViewModel.title.isNullOrEmpty()) m0.r("${item.blockViewModel.title} : ") else null,
                item.blockViewModel.text
        )
        binding.titleText.text = m0.d(titleTextBuilder.joinToString(separator = ""))

        // Hidden only when both title and text are null or empty.
        binding.titleText.visibility =
                if (item.blockViewModel.text.isNullOrEmpty() && item.blockViewModel.title.isNullOrEmpty())
                    View.GONE
                else View.VISIBLE

    }
}

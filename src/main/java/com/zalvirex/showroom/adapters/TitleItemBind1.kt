/*
 * Function object that binds a TitleItem to a section header. It passes hasDivider to the
 * binding's visible variable and hides the title view when the title is null or empty.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.SectionHeaderBaseBinding

class TitleItemBind1(private val item: TitleItem) : (SectionHeaderBaseBinding) -> Unit {
    override fun invoke(viewBinding: SectionHeaderBaseBinding){
        val binding = viewBinding

        binding.setVisible(item.hasDivider)

        // Initialize title
        binding.titleView.apply {
            text = item.title
            visibility = if (item.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}

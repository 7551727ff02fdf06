/*
 * Groupie item that shows an optional title and a divider in the early birds header layout. Every
 * instance reports id -1, so Groupie treats any two of them as the same item when diffing; a null
 * title clears the header text.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.HeaderBaseBinding
import com.zalvirex.showroom.extensions.setVisibleOrGone
import com.xwray.groupie.viewbinding.BindableItem

data class EarlyBirdsHeaderItem(val title: String?, val dividerVisible: Boolean) :
    BindableItem<HeaderBaseBinding>() {
    override fun getId() = -1L

    override fun getLayout() = R.layout.early_birds_header

    override fun bind(viewBinding: HeaderBaseBinding, position: Int) {
        viewBinding.header.text = title
        viewBinding.divider.setVisibleOrGone(dividerVisible)
    }

    override fun initializeViewBinding(view: View) = HeaderBaseBinding.bind(view)
}

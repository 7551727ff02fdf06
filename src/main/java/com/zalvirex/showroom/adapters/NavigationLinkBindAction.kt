/*
 * Binds one navigation link tab: label, dark styling when the toolbar is transparent, selection
 * underline, an optional picture, and a click that passes the link to onTabSelected.
 */
package com.zalvirex.showroom.adapters

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.quadatro.store.databinding.PictureHoloBinding
import com.cybevel.holo2.exposed.with

class NavigationLinkBindAction(
    private val item: NavigationLinkItem,
) : (PictureHoloBinding) -> Unit {
    override fun invoke(itemBinding: PictureHoloBinding) = itemBinding.run {
        titleText.text = item.navigationLink.label
        setDark(item.transparentToolbar)
        // The underline under the title marks the selected link.
        backgroundView.isVisible = item.navigationLink.selected
        // The picture is gone when the link has no URL, and also if its load fails.
        picture.isGone = item.navigationLink.url.isNullOrEmpty()
        picture.with(item.fragment).onError {
            picture.isGone = true
        }.load(item.navigationLink.url)
        root.setOnClickListener { item.onTabSelected(item.navigationLink) }
    }
}

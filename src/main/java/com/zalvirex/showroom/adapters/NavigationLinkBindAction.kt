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
        indicator.isVisible = item.navigationLink.showIndicator
        // Hidden up front when there is no URL, and again if the load fails.
        picture.isGone = item.navigationLink.imageUrl.isNullOrEmpty()
        picture.with(item.fragment).onError {
            picture.isGone = true
        }.load(item.navigationLink.imageUrl)
        // Each bind replaces the earlier click listener.
        root.setOnClickListener { item.onClick() }
    }
}

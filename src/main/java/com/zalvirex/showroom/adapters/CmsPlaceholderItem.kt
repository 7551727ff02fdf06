/*
 * Holds a home-feed row at a fixed height (one pixel unless given) and, each time it binds, asks
 * HomeFeedAdapter to load CMS content for its page type at that position.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.quadatro.store.R
import com.quadatro.store.databinding.FrameRootBinding
import com.cybevel.omega.exposed.GroupieFastItem

data class CmsPlaceholderItem(
    private val pageType: Int,
    private val defaultHeight: Int = 1,
) : GroupieFastItem<AdapterItemMarker, FrameRootBinding>() {

    override fun getLayout() = R.layout.cms_placeholder
    override fun initializeViewBinding(view: View) = FrameRootBinding.bind(view)

    override fun bind(adapter: AdapterItemMarker, viewBinding: FrameRootBinding, position: Int) {
        // Set on every bind because a recycled view may carry another row's height.
        viewBinding.root.updateLayoutParams<ViewGroup.LayoutParams> {
            this.height = defaultHeight
        }

        ( adapter as HomeFeedAdapter).loadCmsItem(pageType, position)
    }
}

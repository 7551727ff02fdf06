/*
 * A placeholder row with no view content of its own. Each bind asks the HomeFeedAdapter to load
 * early birds for widgetType at the row's position.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import android.widget.FrameLayout
import com.quadatro.store.R
import com.quadatro.store.databinding.FrameBinding
import com.cybevel.omega.exposed.GroupieFastItem

data class EarlyBirdsPlaceholderItem(
        val widgetType: String,
        ) : GroupieFastItem<HomeFeedAdapter, FrameBinding>() {

    override fun bind(adapter: HomeFeedAdapter, viewBinding: FrameBinding, position: Int) {
        // This runs again every time the row is bound, for example when it scrolls back into view.
        adapter.loadEarlyBirds(widgetType, position)
    }

    override fun getLayout(): Int = R.layout.early_birds_placeholder

    /**
     * The layout's root view must be a FrameLayout, or this cast throws.
     */
    override fun initializeViewBinding(view: View): FrameBinding = FrameBinding.bind(view as FrameLayout)
}

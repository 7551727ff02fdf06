package com.zalvirex.showroom.adapters

import android.view.View
import androidx.viewbinding.ViewBinding
import com.quadatro.store.R
import com.quadatro.store.databinding.BannerBinding
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem

data class HomeBannerItem(val slot: SlotViewModel) : GroupieFastItem() {

    /**
     * Equal slots give the same id. Different slots whose hashes collide share an id too. The Int
     * hash is widened to Long.
     */
    override fun getId() = slot.hashCode().toLong()

    override fun getLayout() = R.layout.home_banner

    override fun bind(adapter: Any, binding: ViewBinding, position: Int) {
        // These casts assume only a HomeFeedAdapter binds this item with a BannerBinding. Anything
        // else throws.
        val feedAdapter: HomeFeedAdapter = adapter as HomeFeedAdapter
        val bannerBinding: BannerBinding = binding as BannerBinding

        org.slf4j.helpers.c.g(bannerBinding, HomeBannerBindAction(this, feedAdapter))
    }

    override fun initializeViewBinding(view: View): ViewBinding =
        BannerBinding.bind(view)
}

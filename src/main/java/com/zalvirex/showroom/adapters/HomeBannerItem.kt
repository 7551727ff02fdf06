/*
 * A home feed item that shows one banner slot through BannerBinding5. Binding is handed to c.g
 * with a HomeBannerItemBindLambda that holds this item and the feed adapter.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.databinding.DataBindingUtil
import com.quadatro.store.R
import com.quadatro.store.databinding.BannerBinding5
import com.zalvirex.showroom.viewmodels.SlotViewModel
import com.cybevel.omega.exposed.GroupieFastItem

data class HomeBannerItem(val slot: SlotViewModel) : GroupieFastItem<HomeFeedAdapter, BannerBinding5>() {

    /**
     * The id comes from the slot's hash, so two items with equal slots share an id.
     */
    override fun getId() = slot.hashCode().toLong()

    override fun getLayout() = R.layout.home_banner

    override fun bind(adapter: HomeFeedAdapter, viewBinding: BannerBinding5, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, HomeBannerItemBindLambda(this, adapter))
    }

    /**
     * DataBindingUtil.bind returns null when the view is not a data binding layout root, and the
     * !! turns that into an exception.
     */
    override fun initializeViewBinding(view: View): BannerBinding5 =
        DataBindingUtil.bind(view)!!
}

/*
 * Groupie item that shows the delivery mode's bannerMessage in the info banner. With a null view
 * model, null is passed to setText.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.InfoBannerBinding3
import com.zalvirex.showroom.viewmodels.DeliveryModeViewModel
import com.xwray.groupie.viewbinding.BindableItem

class DeliveryVerifNumBannerItem(val viewModel: DeliveryModeViewModel?) : BindableItem<InfoBannerBinding3>() {

    override fun bind(viewBinding: InfoBannerBinding3, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) { viewBinding.infoBanner.setText(viewModel?.bannerMessage) }
    }

    /**
     * Inflated from item_delivery_verif_num_banner and bound through InfoBannerBinding3.
     */
    override fun getLayout() = R.layout.item_delivery_verif_num_banner

    override fun initializeViewBinding(view: View) = InfoBannerBinding3.bind(view)

}

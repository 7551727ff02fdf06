/*
 * Shows a banner with the WapsViewModel label as a Groupie item; the fixed id -2 makes every
 * instance the same item to Groupie's diff.
 */
package com.zalvirex.showroom.adapters

import android.view.View

import com.quadatro.store.R
import com.quadatro.store.databinding.BannerBinding2
import com.zalvirex.showroom.viewmodels.WapsViewModel

data class MecaPromoCartItem(
    val waps: WapsViewModel,
) : com.xwray.groupie.viewbinding.BindableItem<BannerBinding2>(-2L) {
    override fun getLayout() = R.layout.item_banner

    override fun initializeViewBinding(view: View) = BannerBinding2.bind(view)

    override fun bind(viewBinding: BannerBinding2, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            viewBinding.banner.setText(waps.label)
        }
    }
}

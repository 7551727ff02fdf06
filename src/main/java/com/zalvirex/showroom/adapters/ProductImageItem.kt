/*
 * Groupie item that loads one product image into a HoloView from the given fragment and reports
 * clicks with the position passed to bind.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.cybevel.holo2.exposed.with
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloViewBinding3
import com.cybevel.core.exposed.models.Media
import com.xwray.groupie.viewbinding.BindableItem

data class ProductImageItem(val fragment: Fragment, val image: Media,
                            val onImageClicked: (Int) -> Unit) : BindableItem<HoloViewBinding3>() {

    override fun bind(viewBinding: HoloViewBinding3, position: Int) {
        viewBinding.holoView.with(fragment).load(image.url)
        viewBinding.holoView.setOnClickListener { onImageClicked(position) }
    }

    override fun getLayout() = R.layout.item_product_image

    override fun initializeViewBinding(view: View) = HoloViewBinding3.bind(view)

    /**
     * Ids come from the URL's hash, so a null URL gives 0 and items with equal URLs share an id.
     */
    override fun getId() = image.url?.hashCode()?.toLong() ?: 0L

}

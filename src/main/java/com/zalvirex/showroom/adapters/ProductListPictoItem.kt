/*
 * Groupie item that loads a pictogram's URL into the binding's secondView using the given
 * fragment. Its id is taken from the URL hash, or 0 when the URL is null.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.DualHoloViewBinding
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.HoloView
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

data class ProductListPictoItem(val fragment: Fragment, val picto: Media): BindableItem<DualHoloViewBinding>() {

    override fun bind(viewBinding: DualHoloViewBinding, position: Int) {
        viewBinding.secondView.with(fragment).load(picto.url)
    }

    override fun getLayout() = R.layout.product_list_picto

    /**
     * The layout root must be a HoloView or this cast throws.
     */
    override fun initializeViewBinding(view: View) = DualHoloViewBinding.bind(view as HoloView)

    override fun getId(): Long = picto.url?.hashCode()?.toLong() ?: 0L
}

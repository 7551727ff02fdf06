/*
 * Groupie item that shows a warranty pictogram and makes the whole row clickable. bind loads the
 * pictoUrl of the first warranty through the holo view tied to the hosting fragment, and an empty
 * list passes a null URL. The root view then gets a ShowroomClickListener built with code 5, the
 * binding and this item.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.HoloLayoutBaseBinding
import com.zalvirex.showroom.viewmodels.WarrantyViewModel
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

data class WarrantyItem(
    val fragment: Fragment,
    val warranty: List<WarrantyViewModel>,
    val isMarketplace: Boolean,
    val offerId: String?,
    val productId: String
) : BindableItem<HoloLayoutBaseBinding>() {

    override fun bind(viewBinding: HoloLayoutBaseBinding, position: Int) {
        viewBinding.holoView.with(fragment).load(warranty.firstOrNull()?.pictoUrl)
        viewBinding.root.setOnClickListener(ShowroomClickListener(5, viewBinding, this))
    }

    override fun initializeViewBinding(view: View): HoloLayoutBaseBinding {
        return HoloLayoutBaseBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.content_warranty
    }
}

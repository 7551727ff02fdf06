/*
 * Shows one product pictogram by loading the Media url into pictoView through the holo loader,
 * which is tied to the fragment.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductPictoBinding
import com.cybevel.core.exposed.models.Media
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

data class PictoInfoItem(
    val fragment: Fragment,
    val picto: Media,
) : BindableItem<ProductPictoBinding>() {
    override fun getLayout() = R.layout.product_picto

    /**
     * The id is the hash of the url, so pictos with the same url share an id, and a null url gives
     * 0.
     */
    override fun getId(): Long = picto.url?.hashCode()?.toLong() ?: 0L

    override fun bind(viewBinding: ProductPictoBinding, position: Int) {
        viewBinding.run {
            pictoView.with(fragment).load(picto.url)
        }
    }

    override fun initializeViewBinding(view: View) = ProductPictoBinding.bind(view)
}

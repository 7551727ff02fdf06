/*
 * Groupie item that draws one CMS carousel entry: a square card sized from the block's
 * carouselLayout, its image loaded through the fragment, and its label. Taps on the card go to
 * ClickActionListener3 with kind 27, this item and the binding.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.CmsCarouselImageBinding
import com.zalvirex.showroom.viewmodels.CmsBlockViewModel
import com.zalvirex.showroom.viewmodels.CmsItemViewModel
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

data class CmsCarouselImageItem(
    internal val fragment: Fragment,
    internal val block: CmsBlockViewModel,
    internal val item: CmsItemViewModel,
) :
    BindableItem<CmsCarouselImageBinding>() {

    override fun getLayout(): Int = R.layout.cms_carousel_image

    override fun bind(
        viewBinding: CmsCarouselImageBinding,
        position: Int,
    ) {
        with(viewBinding) {

            // Width and height both take carouselLayout, so the card is square; assigning
            // layoutParams back applies the change.
            with(cardView.layoutParams as ViewGroup.LayoutParams) {
                width = block.carouselLayout
                height = width
                cardView.layoutParams = this
            }

            // A round item gets a radius of half the side, so 120 gives 60 and the square becomes
            // a circle.
            cardView.radius =
                if (item.isRound) {
                    block.carouselLayout.toFloat() / 2
                } else {
                    0.0f
                }

            picture
                .with(fragment)
                .waitForLayout()
                .load(item.imageUrl)

            nameView.text = item.label

            cardView.setOnClickListener(ClickActionListener3(27, this@CmsCarouselImageItem, viewBinding))
        }
    }

    override fun initializeViewBinding(view: View): CmsCarouselImageBinding {
        return CmsCarouselImageBinding.bind(view)
    }

    /**
     * Items without an itemId all share the id 0.
     */
    override fun getId(): Long = item.itemId ?: 0L

    /**
     * The hash uses only the fragment and the block and item ids, not every field.
     */
    override fun hashCode(): Int {
        return (fragment.hashCode() * 31 + block.blockId.hashCode()) * 31 + item.itemId.hashCode()
    }
}

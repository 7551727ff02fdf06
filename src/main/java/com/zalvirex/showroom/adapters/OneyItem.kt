/*
 * Groupie item for the Oney row. bind loads the image, sets or hides the title and adds the click,
 * while getLayout and initializeViewBinding tell Groupie which layout and binding to use. equals
 * and hashCode cover fragment, oney and section together.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import androidx.core.view.isGone
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductOneyBinding
import com.zalvirex.showroom.fragments.ProductFragment
import com.zalvirex.showroom.viewmodels.ProductSectionViewModel
import com.cybevel.core.exposed.models.Oney
import com.cybevel.holo2.exposed.with
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Row showing the Oney image and the section's title. Tapping the image opens the section on the
 * product page.
 */
class OneyItem(
    val fragment: Fragment,
    val oney: Oney,
    val section: ProductSectionViewModel,
) : BindableItem<ProductOneyBinding>() {

    override fun bind(viewBinding: ProductOneyBinding, position: Int) {
        // The image URL comes from the Oney media, which may be null.
        viewBinding.productOneyImage.holoView.with(fragment).load(oney.media?.url)

        val title = section.title
        viewBinding.oneyTitle.text = title
        // The title is hidden when it is null or empty, so no blank line shows.
        viewBinding.oneyTitle.isGone = section.title.isNullOrEmpty()
        viewBinding.productOneyImage.holoView.setOnClickListener {
            (fragment as? ProductFragment)?.handleSectionClick(section)
        }
    }

    override fun getLayout(): Int {
        return R.layout.product_oney
    }

    override fun initializeViewBinding(view: View): ProductOneyBinding =
        ProductOneyBinding.bind(view)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneyItem) return false

        if (fragment != other.fragment) return false
        if (oney != other.oney) return false
        if (section != other.section) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fragment.hashCode()
        result = 31 * result + oney.hashCode()
        // Each field adds to 31 times the running total; hashes 1, 2 and 3 give 31*(31*1+2)+3 =
        // 1026.
        result = 31 * result + section.hashCode()
        return result
    }

    override fun toString(): String {
        return "OneyItem(fragment=$fragment, oney=$oney, section=$section)"
    }

    companion object {
        const val LAYOUT_TYPE = 0
    }

}

/*
 * A Groupie item for a product section title, with a divider flag that is on by default. The
 * hand-written equals and hashCode compare both the title and hasDivider, so two items with the
 * same text and the same flag are equal.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ProductTitleItemBinding
import com.xwray.groupie.viewbinding.BindableItem

class TitleItem(
    val title: String?,
    val hasDivider: Boolean = true
) : BindableItem<ProductTitleItemBinding>() {

    override fun getLayout() = R.layout.product_title_item

    override fun initializeViewBinding(view: View) =
        ProductTitleItemBinding.bind(view)

    override fun bind(viewBinding: ProductTitleItemBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding) {
            // A null title leaves the title view showing empty text.
            it.titleView.text = title
            it.setVisible(hasDivider)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TitleItem) return false

        if (title != other.title) return false
        if (hasDivider != other.hasDivider) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        // Uses the usual multiply-by-31 pattern: a null title counts as 0 and hasDivider adds 1.
        // For example, a null title with a divider gives 31*0+1 = 1.
        result = 31 * result + if (hasDivider) 1 else 0
        return result
    }

    override fun toString(): String {
        return "TitleItem(title=$title, hasDivider=$hasDivider)"
    }
}

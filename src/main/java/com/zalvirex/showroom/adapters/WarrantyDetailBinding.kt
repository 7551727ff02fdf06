/*
 * Fills one product detail row from a warranty item: the view model, a capitalized "Title : value"
 * label, an optional link button chosen by link type, and a divider shown on every row but the
 * last.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemButtonMoreInfoBinding
import com.quadatro.store.databinding.ItemButtonSimpleBinding
import com.quadatro.store.databinding.ItemButtonTextLinkBinding
import com.quadatro.store.databinding.ProductDetailBindingBase
import com.zalvirex.showroom.extensions.setVisibleOrGone

/**
 * As a function type over ProductDetailBindingBase, an instance can be passed wherever a binding
 * lambda is expected.
 */
class WarrantyDetailBinding(private val item: WarrantyDetailItem, private val position: Int) :
    (ProductDetailBindingBase) -> Unit {
    override fun invoke(x: ProductDetailBindingBase) {
        x.viewModel = item.warranty
        // The title text is shown only when the warranty has a non-empty subtitle.
        x.titleText.setVisibleOrGone(item.warranty.subtitle.isNullOrEmpty().not())

        val title = StringBuilder().run {
            val title = item.warranty.title
            val t = if (!title.isNullOrEmpty()) {
                // Only the first letter stays upper case, so "wARRANTY" becomes "Warranty"; a null
                // title is appended by StringBuilder as "null".
                title[0].uppercaseChar() + (title.substring(1)).lowercase()
            } else title

            this.append(t)
                .append(" : ")
                .append(item.warranty.value)
        }.toString()

        x.durationLabel.text = title

        // Each bind clears linkMore first, so a reused row never keeps an earlier button.
        x.linkMore.removeAllViews()
        if (item.warranty.hasLink) {
            val container = x.linkMore
            // linkType 0 inflates the simple button and 1 the more-info button, each left
            // unattached so addView below places it.
            val view: ViewBinding = when (item.warranty.linkType) {
                0 -> {
                    val binding = ItemButtonSimpleBinding.inflate(
                        LayoutInflater.from(container.context),
                        container, false
                    )
                    binding
                }
                1 -> {
                    val binding = ItemButtonMoreInfoBinding.inflate(
                        LayoutInflater.from(container.context),
                        container, false
                    )
                    binding
                }
                // The text link button is used for type 2 and as the default.
                else -> {
                    ItemButtonTextLinkBinding.inflate(
                        LayoutInflater.from(container.context),
                        container, false
                    )
                }
            }

            container.addView(view.root)

            // If the inflated layout has no R.id.label view, the button gets neither text nor a
            // click listener.
            view.root.findViewById<AppCompatTextView>(R.id.label)?.apply {
                this.text = item.warranty.linkButton?.label
                setOnClickListener(ActionClickListener2(item, 13))
            }
        }

        // The last row hides its divider: with size 3, only position 2 gets GONE.
        x.divider.visibility = if (item.size - 1 == position) View.GONE else View.VISIBLE
    }
}

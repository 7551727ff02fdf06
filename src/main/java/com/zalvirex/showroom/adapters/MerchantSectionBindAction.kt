/*
 * Binds one merchant section: its title, a localized more link that calls the fragment's
 * onSeeViewAll with the merchant id, products and section, and a nested list of the section's
 * products.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.R
import com.quadatro.store.databinding.UnderlinedListBinding
import com.xwray.groupie.GroupAdapter

internal class MerchantSectionBindAction(
    private val merchantSection: MerchantSectionItem,
) : (UnderlinedListBinding) -> Unit {
    override fun invoke(itemBinding: UnderlinedListBinding) = itemBinding.run {
        labelText.text = merchantSection.section?.title
        val moreText = root.context.getString(R.string.product_marketplace_merchant_more)
        underlinedText.text = moreText
        underlinedText.setOnClickListener {
            merchantSection.fragment.onSeeViewAll(merchantSection.merchantId, merchantSection.products, merchantSection.section)
        }
        (recyclerView.adapter as GroupAdapter<*>).update(merchantSection.products.map {
            MerchantProductItem(
                merchantSection.fragment,
                it,
            )
        })
    }
}

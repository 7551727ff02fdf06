package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.PromosBaseBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import org.slf4j.helpers.g

internal data class PromoCartItem(
    private val advantages: List<AdvantageViewModel>,
    private val onAdvantageDelete: (AdvantageViewModel) -> Unit,
) : BindableItem<PromosBaseBinding>(-5L) {

    override fun getLayout(): Int = R.layout.item_mp_cart_promo

    override fun initializeViewBinding(view: View): PromosBaseBinding {
        return PromosBaseBinding.bind(view)
    }

    override fun bind(viewBinding: PromosBaseBinding, position: Int) {
        viewBinding.g {
            deleteAdvantages.visible(advantages.isNotEmpty())
            basePromoView.visible(advantages.isNotEmpty())
            basePromoView.set(advantages)
            // Only the first advantage is passed to the delete callback; with an empty list the
            // click does nothing.
            deleteAdvantages.setOnClickListener { onAdvantageDelete.invoke(advantages.firstOrNull() ?: return@setOnClickListener) }
        }
    }
}

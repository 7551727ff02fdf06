/*
 * Cart item that lists the shop's promotional advantages, each of which can be deleted through
 * onAdvantageDelete.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.PromosBaseBinding
import com.xwray.groupie.viewbinding.BindableItem
import com.zalvirex.showroom.viewmodels.AdvantageViewModel

/**
 * A fixed id is passed to BindableItem, so every PromoCartItem has the same id whatever advantages
 * it holds.
 */
internal data class PromoCartItem(
    private val advantages: List<AdvantageViewModel>,
    private val onAdvantageDelete: (AdvantageViewModel) -> Unit,
) : BindableItem<PromosBaseBinding>(-5L) {

    override fun getLayout(): Int = R.layout.item_mp_cart_promo

    override fun initializeViewBinding(view: View): PromosBaseBinding {
        return PromosBaseBinding.bind(view)
    }

    override fun bind(viewBinding: PromosBaseBinding, position: Int) {
        // The shop's advantages, each with its delete button; hidden when there are none.
        viewBinding.recyclerView.visibility = if (advantages.isNotEmpty()) View.VISIBLE else View.GONE
        // The layout manager is created only on the first bind of a view. The adapter below is
        // replaced on every bind, so it always shows the current advantages.
        if (viewBinding.recyclerView.layoutManager == null) {
            viewBinding.recyclerView.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(viewBinding.root.context)
        }
        viewBinding.recyclerView.adapter = CartAdvantageAdapter(advantages, onAdvantageDelete)
    }
}

package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemSaleFavoriteBannerBinding
import com.quadatro.store.databinding.ItemSaleFavoriteBinding
import com.quadatro.store.databinding.ItemSaleFavoriteHeaderBinding
import com.zalvirex.showroom.androidviewmodels.DefaultStateHolder
import com.zalvirex.showroom.viewmodels.SaleViewModel

class SaleFavoritesAdapter(
    val fragment: Fragment,
    val onDelete: (SaleViewModel) -> Unit,
    val onSubscribe: (SaleViewModel, Boolean) -> Unit
) : RecyclerView.Adapter<BaseItemViewHolder>() {

    /**
     * A mixed list. String gives a banner, DefaultStateHolder a placeholder, anything else a sale
     * row. Assigning it does not notify the adapter.
     */
    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // A non-SaleViewModel that is neither String nor DefaultStateHolder still maps to a sale
        // row.
        return when (item) {
            is String -> SALE_BANNER
            is DefaultStateHolder -> STATE_HOLDER
            else -> SALE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder =
        when (viewType) {
            SALE_BANNER -> SaleBannerViewHolder(ItemSaleFavoriteBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            STATE_HOLDER -> PlaceholderViewHolder(ItemSaleFavoriteHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            else -> {
                SaleViewHolder(this, ItemSaleFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        when (holder) {
            is SaleViewHolder -> {
                // An item in a sale row that is not a SaleViewModel binds nothing, so the row
                // keeps whatever it showed before.
                items[position].let {
                    (it as? SaleViewModel)?.let { productModel ->
                        org.slf4j.helpers.c.g(
                            holder.binding,
                            SaleFavoritesAdapterSaleViewHolderBind1(holder.adapter, productModel, holder, onDelete, onSubscribe)
                        )
                    }
                }
            }
            is SaleBannerViewHolder -> {
                org.slf4j.helpers.c.g(holder.binding, SaleFavoritesAdapterSaleBannerViewHolderBind1)
            }
            is PlaceholderViewHolder -> {
            }
        }
    }

    /**
     * Each view type must keep its own distinct value. onCreateViewHolder picks the layout only
     * from this number.
     */
    companion object {
        private const val SALE_BANNER = 1
        private const val SALE = 2
        private const val STATE_HOLDER = 3
    }
}

/*
 * Shows a mixed list of favourite sales, choosing each row's kind from the runtime type of its
 * element. A String becomes a text banner, a DefaultStateHolder becomes a placeholder, and
 * anything else becomes a sale row. Sale rows load the picture, fill in the name and status, and
 * wire the delete, notification and enter clicks to the callbacks passed in. Assigning items does
 * not notify the adapter, so whoever replaces the list must do that too.
 */
package com.zalvirex.showroom.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemSaleFavoriteBannerBinding
import com.quadatro.store.databinding.ItemSaleFavoriteBinding
import com.quadatro.store.databinding.ItemSaleFavoriteHeaderBinding
import com.zalvirex.showroom.androidviewmodels.DefaultStateHolder
import com.zalvirex.showroom.viewmodels.SaleViewModel
import com.cybevel.holo2.exposed.with

class SaleFavoritesAdapter(
    val fragment: Fragment,
    val onDelete: (SaleViewModel) -> Unit,
    val onSubscribe: (SaleViewModel, Boolean) -> Unit
) : RecyclerView.Adapter<BaseItemViewHolder>() {

    var items: List<Any> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        // For example, ["Ending soon", saleA, saleB] gives view types 1, 2, 2.
        return when (item) {
            is String -> SALE_BANNER
            is DefaultStateHolder -> STATE_HOLDER
            else -> SALE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemViewHolder =
        when (viewType) {
            SALE_BANNER -> SaleBannerViewHolder(ItemSaleFavoriteBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            // The placeholder row reuses the header layout and keeps only its root view, so
            // nothing is bound to it later.
            STATE_HOLDER -> PlaceholderViewHolder(ItemSaleFavoriteHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)
            else -> {
                FavoriteNotificationViewHolder(this, ItemSaleFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }

    override fun onBindViewHolder(holder: BaseItemViewHolder, position: Int) {
        when (holder) {
            is FavoriteNotificationViewHolder -> {
                // An element that reaches a sale row without being a SaleViewModel is left
                // unbound, so the row keeps whatever a recycled view last showed.
                items[position].let {
                    (it as? SaleViewModel)?.let { productModel ->
                        holder.binding.picture.with(fragment).load(productModel.pictureUrl)
                        holder.binding.name.text = productModel.name
                        holder.binding.endDate.text = productModel.statusLabel
                        holder.binding.delete.setOnClickListener { onDelete(productModel) }
                        FavoriteNotificationViewHolder.updateFavoriteState(holder, holder.binding.root.context, productModel.sale.notification)
                        holder.binding.notificationLayout.setOnClickListener(ClickActionListener(productModel, holder, 3, onSubscribe))
                        // If the sale has no action, the enter click does nothing.
                        holder.binding.enter.setOnClickListener { v ->
                            productModel.sale.action?.let { com.google.firebase.crashlytics.internal.model.m0.i(v.context, it) }
                        }
                    }
                }
            }
            is SaleBannerViewHolder -> {
                // The as? cast gives null for any element that is not a String, and that null
                // clears the label.
                holder.binding.labelText.text = items[position] as? String
            }
            is PlaceholderViewHolder -> {
            }
        }
    }

    /**
     * These are the view type codes, and getItemViewType produces only these three.
     */
    companion object {
        private const val SALE_BANNER = 1
        private const val SALE = 2
        private const val STATE_HOLDER = 3
    }
}

/**
 * A favourite sale row, with its sale-start notification switch.
 */
class FavoriteNotificationViewHolder(val adapter: SaleFavoritesAdapter, val binding: ItemSaleFavoriteBinding) : BaseItemViewHolder(binding.root) {
    companion object {
        /**
         * Shows whether the sale's start is notified.
         */
        fun updateFavoriteState(holder: FavoriteNotificationViewHolder, context: Context, notified: Boolean) {
            // This runs on every bind, so a recycled row always has both its icon state and its
            // text reset.
            holder.binding.notificationIcon.isSelected = notified
            holder.binding.notificationText.text = context.getString(if (notified) R.string.sale_favorite_notified else R.string.sale_favorite_notify)
        }
    }
}

/**
 * A text banner row of the favourite sales.
 */
class SaleBannerViewHolder(val binding: ItemSaleFavoriteBannerBinding) : BaseItemViewHolder(binding.root)

/*
 * Shows a product list that mixes brand rows and product rows, with a size filter and stable ids.
 * sourceItems keeps the full list, and displayedItems holds what is counted and bound. Setting
 * items resets both lists, reports the list to onProductsFiltered, refreshes the view and
 * reapplies the selected sizes through productFilter. A BrandViewModel gets view type 1 and every
 * other item gets type 2. A favorite change can arrive as a payload, so only the favorite view is
 * updated.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemProductsBrandBinding
import com.quadatro.store.databinding.ItemProductsPortraitBinding
import com.zalvirex.showroom.viewmodels.BrandViewModel
import com.zalvirex.showroom.viewmodels.ProductItem

class ProductsAdapter(
    val fragment: Fragment,
    val purchaseClickHandler: (ProductItem, Int) -> Unit,
    val productClickHandler: (ProductItem, Int) -> Unit,
    val onProductShown: (ProductItem, Int) -> Unit,
    val onProductFavorite: (ProductItem, Int, Boolean) -> Unit,
    val brandMoreClickHandler: (BrandViewModel) -> Unit,
    val onError: (Int) -> Unit,
    val onEndOfPage: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    companion object
    //region fields
    val recycledViewPool = RecyclerView.RecycledViewPool().apply {
        // The pool is keyed by view type, and this key is the layout id R.layout.item_pager rather
        // than type 1 or 2. It therefore holds up to 20 views only for lists that use that id as
        // their view type.
        setMaxRecycledViews(R.layout.item_pager, 20)
    }
    var sourceItems: List<Any> = emptyList()
    var displayedItems: List<Any> = emptyList()
    var brandItems: List<Any> = emptyList()
    var onProductsFiltered: (List<Any>) -> Unit = {}
    /**
     * Positions already reported as shown; the list clears it when it pauses.
     */
    val trackedPositions = mutableSetOf<Int>()

    /**
     * The items to list; the selected sizes (filterItems) are applied to them again.
     */
    var items: List<Any>
        get() = sourceItems
        set(value) {
            // Both lists are reset before filtering, so the filter starts from the full list.
            sourceItems = value
            displayedItems = value
            onProductsFiltered(value)
            notifyDataSetChanged()
            // android.widget.Filter filters in the background and publishes later, so the
            // unfiltered list is shown first. Sizes ["M","L"] are passed as "M,L".
            if (filterItems.isNotEmpty()) productFilter.filter(filterItems.joinToString(","))
        }
    //endregion

    //region properties
    var hasPendingUpdate = false
    var filterItems: List<String> = emptyList()
    var filteredSizes: List<String?> = emptyList()
    internal val productFilter = ProductFilter(this)
    var placeholderItems: List<ProductItem> = emptyList()
    //endregion

    init {
        setHasStableIds(true)
    }

    override fun getFilter(): Filter = productFilter

    //region recyclerView overrides
    override fun getItemViewType(position: Int): Int =
        if (displayedItems[position] is BrandViewModel) 1 else 2

    override fun getItemCount(): Int {
        return displayedItems.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayedItems[position]
        // The holder and the item must both match. A mismatch, such as a product in a brand
        // holder, binds nothing.
        when {
                holder is AnimatedViewHolder && item is ProductItem -> {
                    @Suppress("NAME_SHADOWING")
                    val holder = holder as AnimatedViewHolder
                    @Suppress("NAME_SHADOWING")
                    val item = item as ProductItem
                    holder.bind(position, item)
                }
                holder is ParentBoundViewHolder && item is BrandViewModel -> {
                    @Suppress("NAME_SHADOWING")
                    val holder = holder as ParentBoundViewHolder
                    @Suppress("NAME_SHADOWING")
                    val item = item as BrandViewModel
                    holder.bind(item)
                }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val wrapper = when (type) {
            // Type 1 from getItemViewType gets the brand holder, and every other type gets the
            // portrait product holder.
            1 -> ParentBoundViewHolder(
                this,
                ItemProductsBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> AnimatedViewHolder(
                this,
                ItemProductsPortraitBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
        return wrapper
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is AnimatedViewHolder -> {
                when {
                    payloads.isEmpty() -> onBindViewHolder(holder, position)
                    else -> {
                        // Only a first payload equal to true counts as favorite. Any other value,
                        // such as false or a string, unchecks it.
                        val payload = payloads[0] == true
                        @Suppress("NAME_SHADOWING")
                        val holder = holder as AnimatedViewHolder
                        holder.binding.favorite.setChecked(payload)
                        when {
                            // Progress jumps to 1f or 0f only when no animation is running, so a
                            // running favorite animation is not cut short.
                            !holder.isAnimating -> holder.binding.favorite.progress =
                                if (payload) 1f else 0f
                        }
                    }
                }
            }
            else -> onBindViewHolder(holder, position)
        }
    }
    //endregion

    override fun getItemId(position: Int): Long {
        // The id equals the position; for example, the row at 3 has id 3. An id therefore belongs
        // to a place in the list, not to an item.
        return position.toLong()
    }
}

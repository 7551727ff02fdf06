/*
 * Lists the products of one cart, each as an item_mp_cart_product row bound by an
 * MPCartProductViewHolder that holds this adapter. The holder calls back through the constructor's
 * lambdas, uses cartId when moving items to favorites, and reads pendingRemovals on each bind to
 * choose the row's click behavior.
 */
package com.zalvirex.showroom.adapters

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.MPCartProductViewModel
import com.cybevel.omega.exposed.clear

class MPCartProductAdapter(
    private val fragment: Fragment,
    val products: List<MPCartProductViewModel>,
    val cartId: Long?,
    val moveToFavorites: (String, Long?) -> Unit,
    val deleteProduct: (MPCartProductViewModel, Boolean) -> Unit,
    val modifyProductQuantity: (MPCartProductViewModel, Int) -> Unit,
    val productClicked: (MPCartProductViewModel, Int) -> Unit,
    val onAdvantageDelete: (AdvantageViewModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because it is bound to the main looper, any Runnable posted here runs on the UI thread.
     */
    internal val handler = Handler(Looper.getMainLooper())
    /**
     * Entries are keyed by the view model itself, so lookups depend on MPCartProductViewModel's
     * equals and hashCode; the holder checks this map on every bind.
     */
    internal val pendingRemovals = mutableMapOf<MPCartProductViewModel, Runnable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return MPCartProductViewHolder(
            this,
            DataBindingUtil.inflate(layoutInflater, R.layout.item_mp_cart_product, parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates MPCartProductViewHolder.
        val viewHolder = holder as MPCartProductViewHolder
        viewHolder.bind(products[position])
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder as MPCartProductViewHolder)
        // Runs clear() on the favorite view when the row is recycled, before the holder is bound
        // to another product.
        holder.binding.favorite.clear()
    }

    override fun getItemCount(): Int = products.size

    companion object {
        internal const val defaultViewType = 0

    }
}

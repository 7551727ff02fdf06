/*
 * Shows a RecyclerView list of AdvantageViewModel rows, each inflated from ItemDetailBinding into
 * a BindingViewHolder3 that keeps a reference back to this adapter. Binding is handed to c.g
 * together with a CartAdvantageBindLambda built from the row's item and that adapter.
 * ClickActionListener3 reads the adapter's advantageConditionsClick callback when a conditions
 * link is tapped.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemDetailBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import org.slf4j.helpers.c

class AdvantageAdapter(
    val advantages: List<AdvantageViewModel>,
    val selectAdvantage: (item: AdvantageViewModel) -> Unit,
    val advantageConditionsClick: (item: AdvantageViewModel) -> Unit
) : RecyclerView.Adapter<BindingViewHolder3>() {

    /**
     * Null means no advantage is selected.
     */
    var selectedAdvantage: AdvantageViewModel? = null

    override fun onBindViewHolder(holder: BindingViewHolder3, position: Int) {
        // The position stays below advantages.size because getItemCount reports that size.
        val item: AdvantageViewModel = advantages[position]
        // The radio is checked when the item equals the adapter's selection. Changing
        // selectedAdvantage shows up only for rows that are rebound afterwards.
        c.g(holder.binding, CartAdvantageBindLambda(item, holder.adapter))
    }

    override fun getItemCount(): Int {
        return advantages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder3 {
        val from = LayoutInflater.from(
            parent.context
        )
        // The holder keeps this adapter so the bind lambda can reach the current selection and
        // both callbacks.
        return BindingViewHolder3(
            this,
            ItemDetailBinding.inflate(from, parent, false)
        )
    }
}

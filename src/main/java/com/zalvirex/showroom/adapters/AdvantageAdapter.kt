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
) : RecyclerView.Adapter<AdvantageHolder>() {

    /**
     * Null means no radio is checked. Rebinding is the only place this value reaches the views.
     */
    var selectedAdvantage: AdvantageViewModel? = null

    override fun onBindViewHolder(holder: AdvantageHolder, position: Int) {
        // Position must be below advantages.size, or this throws IndexOutOfBoundsException.
        val item: AdvantageViewModel = advantages[position]
        val adapter = holder.adapter
        // Only the radio state is bound here, checked when the item equals the adapter's
        // selection. Changing selectedAdvantage shows up only for rows that are rebound
        // afterwards.
        c.g(holder.binding) {
            holder.binding.selectRadio.isChecked = adapter.selectedAdvantage == item
        }
    }

    override fun getItemCount(): Int {
        return advantages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AdvantageHolder {
        val from = LayoutInflater.from(
            parent.context
        )
        return AdvantageHolder(
            this,
            ItemDetailBinding.inflate(from, parent, false)
        )
    }
}

package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemAccountUsedAdvantageBinding
import com.zalvirex.showroom.viewmodels.UsedAdvantageViewModel

/**
 * The list is fixed at construction and nothing here replaces it, so showing different advantages
 * needs a new adapter.
 */
class AccountUsedAdvantagesAdapter(
    private val usedAdvantages: List<UsedAdvantageViewModel>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = usedAdvantages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder below, so this cast holds. Any other holder
        // type would throw ClassCastException.
        holder as ViewHolder
        val usedAdvantage = usedAdvantages[position]
        holder.bind(usedAdvantage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            ItemAccountUsedAdvantageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }
}

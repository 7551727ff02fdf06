/*
 * Lists delivery summaries with a single view type, binding each MPDeliverySummary2 into its own
 * SummaryBaseBinding layout.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.SummaryBaseBinding
import com.zalvirex.showroom.viewmodels.MPDeliverySummary2

class MPDeliverySummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so the caller must signal the change
     * itself.
     */
    var summaries: List<MPDeliverySummary2> = listOf()

    override fun getItemCount(): Int = summaries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MPDeliverySummaryViewHolder(
            SummaryBaseBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val summary = summaries[position]
        // The cast holds because onCreateViewHolder only ever returns MPDeliverySummaryViewHolder.
        val binding = (holder as MPDeliverySummaryViewHolder).binding
        org.slf4j.helpers.c.g(binding) {
            binding.setViewModel(summary)
        }
    }
}

/*
 * Shows search filters as chips and passes the clicked filter to onFilterClicked. Setting items
 * does not notify the list, so the caller must call a notify method after replacing it.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowHomeFilterChipBinding
import com.cybevel.core.exposed.models.SearchFilter

class FilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<SearchFilter> = emptyList()
    var onFilterClicked: (SearchFilter) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterViewHolder(this, RowHomeFilterChipBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as FilterViewHolder
        val filter = items[position]
        org.slf4j.helpers.c.g(holder.binding) {
            // Falls back to the raw value when there is no localized text: with localizedValue
            // null and value "size", the chip shows "size".
            holder.binding.chip.text = filter.localizedValue ?: filter.value
            // The lambda captures this position's filter, so a click reports the filter last bound
            // to the row.
            holder.binding.root.setOnClickListener { holder.adapter.onFilterClicked(filter) }
        }
    }

    override fun getItemCount(): Int = items.count()
}

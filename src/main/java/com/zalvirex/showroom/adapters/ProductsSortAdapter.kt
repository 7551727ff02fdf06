/*
 * Lists sort options, marks the selected one with an icon and passes the tapped sort to
 * onSortSelected. Replacing sorts does not notify the list, so the caller has to.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowSortItemBinding
import com.cybevel.core.exposed.models.Sort

class ProductsSortAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sorts: List<Sort> = emptyList()
    var onSortSelected: (Sort) -> Unit = {}
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SortViewHolder(this, RowSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SortViewHolder
        val sort = sorts[position]
        org.slf4j.helpers.c.g(holder.binding) {
            holder.binding.text.text = sort.name
            // Only isSelected == true shows the icon, so null counts as unselected. INVISIBLE
            // keeps the icon's space, so the text lines up across rows.
            holder.binding.icon.visibility = if (sort.isSelected == true) android.view.View.VISIBLE else android.view.View.INVISIBLE
            holder.binding.root.setOnClickListener { holder.adapter.onSortSelected(sort) }
        }
    }

    override fun getItemCount(): Int = sorts.count()
}

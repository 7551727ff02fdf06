/*
 * Lists facet filters as header rows (topLevel) and checkable item rows. A checkbox change goes
 * through CheckedChangeDispatcher kind 0 to onFacetItemSelected with that row's FacetFilter.
 * Callers replace items and the callback by assignment; assigning items makes no notify call
 * itself.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.databinding.RowFilterHeaderBinding
import com.quadatro.store.databinding.RowFilterItemV2Binding
import com.zalvirex.showroom.viewmodels.FacetFilter

class FacetItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<FacetFilter> = emptyList()
    var style = "simple"

    /**
     * The default does nothing, so selections before a callback is assigned are dropped.
     */
    var onFacetItemSelected: (FacetFilter) -> Unit = { _ -> }

    override fun getItemCount(): Int = items.size

    /**
     * 1 is a header and 2 a checkable row; onCreateViewHolder branches on these values.
     */
    override fun getItemViewType(position: Int) = if (items[position].topLevel) 1 else 2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Header rows get a plain ViewHolderHeader with no adapter reference.
        return if (viewType == 1) ViewHolderHeader(RowFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else FacetItemViewHolder(this, RowFilterItemV2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderHeader) {
            holder.binding.text.text = items[position].label
        } else if (holder is FacetItemViewHolder) {
            val facetItem = items[position]
            with(holder.binding) {
                label.text = facetItem.label
                // Cleared before isChecked is restored so rebinding a recycled row does not fire a
                // selection, then re-attached for the new facet.
                checkBox.setOnCheckedChangeListener(null)
                checkBox.isChecked = facetItem.selected
                checkBox.setOnCheckedChangeListener(CheckedChangeDispatcher(this@FacetItemAdapter, facetItem, 0))
            }
        }
    }

}

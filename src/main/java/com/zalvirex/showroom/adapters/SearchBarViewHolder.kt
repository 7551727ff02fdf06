/*
 * View holder for the sale-notification search bar. Its init gives click listeners to the icon
 * (mode 0) and the container (mode 1), attaches a SearchBarTextWatcher to the input and installs a
 * FieldFiller built from the parent's onSuggestionClicked.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemNotificationSearchBarBinding

class SearchBarViewHolder(
    val parentAdapter: SaleNotificationAdapter,
    val binding: ItemNotificationSearchBarBinding
) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.iconView.setOnClickListener(SearchBarClickListener(this, 0))
        binding.container.setOnClickListener(SearchBarClickListener(this, 1))
        com.bumptech.glide.c.p(binding.searchInput)
        com.bumptech.glide.c.R(binding.searchInput, SearchBarTextWatcher(parentAdapter, this))
        val fillerAdapter = FieldFiller(parentAdapter.onSuggestionClicked)
        // The same FieldFiller is stored as the parent's header and used as the input's adapter.
        parentAdapter.header = fillerAdapter
        binding.searchInput.setAdapter(fillerAdapter)
    }
}

package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.DeliveryRecyclerBinding
import com.zalvirex.showroom.viewmodels.SearchSuggestion
import com.zalvirex.showroom.viewmodels.SuggestionSection

/**
 * Binds one group row of SuggestAdapter: the section's label and its suggestions, whose clicks go
 * to the adapter's onSuggestClick.
 */
class SuggestViewHolderBind(
    val banner: SuggestionSection,
    val viewHolder: MediaViewHolder,
    val adapter: SuggestAdapter
) : (DeliveryRecyclerBinding) -> Unit {
    override fun invoke(binding: DeliveryRecyclerBinding) {
        binding.emptyText.text = banner.sectionName
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recyclerView.adapter = SuggestItemAdapter(adapter.fragment) { suggestion, position ->
            adapter.onSuggestClick(suggestion, position)
        }.apply {
            items = (adapter.suggestions[banner] as? List<*>).orEmpty().filterIsInstance<SearchSuggestion>()
        }
    }
}

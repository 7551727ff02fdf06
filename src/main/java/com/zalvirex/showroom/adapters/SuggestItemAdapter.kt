package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemSearchSuggestHistoryBinding
import com.quadatro.store.databinding.ItemSearchSuggestProductBinding
import com.quadatro.store.databinding.ItemSearchSuggestSaleBinding
import com.zalvirex.showroom.viewmodels.SearchSuggestion

class SuggestItemAdapter(
    val fragment: Fragment,
    val onSuggestClick: (SearchSuggestion, Int) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter, so callers must trigger a refresh
     * themselves after replacing items.
     */
    var items: List<SearchSuggestion> = listOf()

    override fun getItemCount() = items.size

    /**
     * These codes must match the branches in onCreateViewHolder. Any section other than "product"
     * or "history", including an unknown or misspelled one, gets code 3 and the sale layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].section) {
        "product" -> 1
        "history" -> 2
        else -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SearchSuggestProductViewHolder -> {
                val searchSuggestion = items[position]
                holder.bind(searchSuggestion)
            }
            is ItemViewHolder -> {
                val searchSuggest = items[position]
                holder.bind(searchSuggest)
            }
            is SearchSuggestSaleViewHolder -> {
                val searchSuggestion = items[position]
                holder.bind(searchSuggestion)
            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
     * lets the inflated root take its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SearchSuggestProductViewHolder(
                    ItemSearchSuggestProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                ItemViewHolder(
                    ItemSearchSuggestHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                SearchSuggestSaleViewHolder(
                    ItemSearchSuggestSaleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}

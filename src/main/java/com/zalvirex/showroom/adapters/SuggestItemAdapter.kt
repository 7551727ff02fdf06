/*
 * Shows search suggestions in three row layouts, picked by each suggestion's section. The items
 * list is assigned from outside. getItemViewType maps each section to a view type, and
 * onCreateViewHolder inflates the matching binding for that type. onBindViewHolder then fills the
 * row according to the holder's class. Every row gets a ClickActionListener built from the
 * adapter, the suggestion, an integer and the holder. onSuggestClick is kept as a public property
 * of the adapter.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.cybevel.holo2.exposed.with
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
     * This property has no setter that notifies RecyclerView, so callers must call a notify method
     * after assigning a new list.
     */
    var items: List<SearchSuggestion> = listOf()

    override fun getItemCount() = items.size

    /**
     * Section strings must match exactly: "product" gives 1, "history" gives 2, and any other
     * value gives 3, which becomes the sale layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position].section) {
        "product" -> 1
        "history" -> 2
        else -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AnswerItemViewHolder -> {
                val searchSuggestion = items[position]
                // highlightedLabel is parsed as HTML, so its markup shows as styled text. A null
                // label shows as empty text.
                holder.binding.nameText.text = HtmlCompat.fromHtml(searchSuggestion.highlightedLabel.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.binding.saleText.text = searchSuggestion.saleName
                holder.binding.thumbnail.with(fragment).load(searchSuggestion.image?.url)
                // Each of the three row kinds passes its own integer to ClickActionListener (8, 4
                // or 5), along with the holder.
                holder.binding.root.setOnClickListener(ClickActionListener(this, searchSuggestion, 8, holder))
            }
            is ItemViewHolder -> {
                val searchSuggest = items[position]
                holder.binding.titleView.text = HtmlCompat.fromHtml(searchSuggest.highlightedLabel.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.binding.root.setOnClickListener(ClickActionListener(this, searchSuggest, 4, holder))
            }
            is ItemViewHolder2 -> {
                val searchSuggestion = items[position]
                // Sale rows use saleName first and fall back to the highlighted label. With
                // saleName null and label "abc", the row shows "abc"; if both are null, it shows
                // empty text.
                holder.binding.nameView.text = HtmlCompat.fromHtml((searchSuggestion.saleName ?: searchSuggestion.highlightedLabel).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                holder.binding.root.setOnClickListener(ClickActionListener(this, searchSuggestion, 5, holder))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These branches must match getItemViewType: 1 and 2 get their own bindings and everything
        // else gets the sale binding. This keeps the holder checks in onBindViewHolder in line
        // with the view types.
        return when (viewType) {
            1 -> {
                AnswerItemViewHolder(
                    this,
                    ItemSearchSuggestProductBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            2 -> {
                ItemViewHolder(
                    this,
                    ItemSearchSuggestHistoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                ItemViewHolder2(
                    this,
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

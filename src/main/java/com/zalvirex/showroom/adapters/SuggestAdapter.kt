/*
 * Shows one row per suggestion section. getItemCount counts the map's keys, and onCreateViewHolder
 * inflates a DeliveryRecyclerBinding into a MediaViewHolder. onBindViewHolder takes the section at
 * the position and passes it, with the holder and its adapter, to a SuggestViewHolderBind handed
 * to c.g.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.DeliveryRecyclerBinding
import com.zalvirex.showroom.viewmodels.SuggestionSection

class SuggestAdapter(
    val fragment: Fragment,
    val onSuggestClick: (Any?, Any?) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Map keys are unique, so a repeated section yields one row; an empty map yields no rows.
     */
    var suggestions: Map<SuggestionSection, Any?> = emptyMap()

    override fun getItemCount(): Int = suggestions.keys.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: DeliveryRecyclerBinding =
            DeliveryRecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MediaViewHolder
        // The key list is rebuilt on every bind. Positions follow the map's iteration order, so
        // reordering the map reorders the rows.
        val group = suggestions.keys.toList()[position]
        val binding =
            SuggestViewHolderBind(banner = group, viewHolder, adapter = viewHolder.adapter)
        org.slf4j.helpers.c.g(viewHolder.binding, binding)
    }
}

/*
 * Lists consent items and binds each row through ConsentItemsBindAction, which gets the item, the
 * holder and this adapter. CheckedChangeListener kind 0 calls onConsentChanged with the item's
 * typeOptin and the new checked state, but only when the holder's bound flag is true.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemConsentItemBinding
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel

class ConsentItemsAdapter(
    val consentsItem: List<ConsentItemViewModel>,
    val onConsentChanged: (String, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = consentsItem.count()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ConsentViewHolder).run {
            val consent = consentsItem[position]
            org.slf4j.helpers.c.g(holder.binding, ConsentItemsBindAction(consent, holder, holder.adapter))
            // Set only after the bind action has run, so the flag stays false for a holder that
            // has never been bound.
            bound = true
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ConsentViewHolder(this, ItemConsentItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false))
}

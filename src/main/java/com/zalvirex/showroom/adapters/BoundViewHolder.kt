/*
 * Holds a text-label row's binding alongside the FacetAdapter it belongs to, both fixed for the
 * holder's life.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.TextLabelBaseBinding

class BoundViewHolder(
    val parentAdapter: FacetAdapter,
    val binding: TextLabelBaseBinding
) : RecyclerView.ViewHolder(binding.root)

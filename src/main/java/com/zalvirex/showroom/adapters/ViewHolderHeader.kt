/*
 * Holder for a header row in SizesAdapter that keeps its inflated binding.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.RowFilterHeaderBinding

class ViewHolderHeader(val binding: RowFilterHeaderBinding) :
    RecyclerView.ViewHolder(binding.root)

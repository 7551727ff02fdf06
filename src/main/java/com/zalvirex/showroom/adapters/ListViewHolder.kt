/*
 * Keeps a ProductMediasAdapter together with a CardHoloBaseBinding, whose root becomes itemView.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.CardHoloBaseBinding

class ListViewHolder(val adapter : ProductMediasAdapter, val binding : CardHoloBaseBinding) : RecyclerView.ViewHolder(binding.root)

/*
 * Holds one account menu row's TextBaseBinding2 along with its AccountMenuAdapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.TextBaseBinding2

class ViewHolder(val adapter: AccountMenuAdapter, val binding: TextBaseBinding2) :
    RecyclerView.ViewHolder(binding.root)

/*
 * Keeps a sale selector binding with its SaleAdapter, both read back in onBindViewHolder.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AbstractSaleSelectorBinding

class SaleViewHolder(val adapter: SaleAdapter, val binding: AbstractSaleSelectorBinding) :
    RecyclerView.ViewHolder(binding.root) {

}

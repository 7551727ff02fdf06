/*
 * Binds a fixed list of AdvantageItem sales to selector cards, one per entry, and hands each item
 * with the holder's adapter to SaleBindLambda.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.AbstractSaleSelectorBinding
import com.zalvirex.showroom.viewmodels.AdvantageItem

class SaleAdapter(
    val sales: List<AdvantageItem>,
    val onSaleSelected: (AdvantageItem) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = sales.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Inside with, this is the sale item, which is what SaleBindLambda receives.
        with(sales[position])
        {
            // The cast holds because onCreateViewHolder only ever creates SaleViewHolder.
            val h = holder as SaleViewHolder
            org.slf4j.helpers.c.g(h.binding, SaleBindLambda(this, h.adapter))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractSaleSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SaleViewHolder(this, binding)
    }
}

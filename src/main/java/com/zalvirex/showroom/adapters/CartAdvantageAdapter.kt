/*
 * Lists cart advantages. Each row's binding gets its viewModel, and the row's image is wired to a
 * delete click. Rows are CartAdvantageViewHolder instances that keep a reference back to this
 * adapter.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemCartAdvantageBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel

class CartAdvantageAdapter(val advantages : List<AdvantageViewModel>, val onAdvantageDelete : ((AdvantageViewModel) -> Unit)) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = advantages.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CartAdvantageViewHolder
        val advantage = advantages[position]
        viewHolder.binding.viewModel = advantage
        // Action 0 makes ShowroomClickListener call this adapter's onAdvantageDelete with this
        // row's advantage, so tapping the image in row 2 reports advantages[2].
        viewHolder.binding.imageView.setOnClickListener(ShowroomClickListener(0, viewHolder.adapter, advantage))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CartAdvantageViewHolder(this, ItemCartAdvantageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
    }
}

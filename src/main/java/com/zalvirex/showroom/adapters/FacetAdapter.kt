/*
 * RecyclerView adapter that shows one row per FacetGroup in items. It inflates a
 * TextLabelBaseBinding for each row and wraps it in a BoundViewHolder. Binding builds a
 * FacetViewHolderBindAction for the group and hands it, with the row binding, to
 * org.slf4j.helpers.c.g.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.TextLabelBaseBinding
import com.zalvirex.showroom.viewmodels.FacetGroup

class FacetAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Setting items does not notify the adapter by itself.
     */
    var items : List<FacetGroup> = emptyList()
    var onFacetClicked: (FacetGroup) -> Unit = {}

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val fh = (holder as BoundViewHolder)
        val item = items[position]
        val ba = FacetViewHolderBindAction(item, fh.parentAdapter)
        org.slf4j.helpers.c.g(fh.binding, ba)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val b = TextLabelBaseBinding.inflate(inflater, parent,false)
        return BoundViewHolder(this, b)
    }
}

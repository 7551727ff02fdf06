/*
 * Shows account menu entries in a RecyclerView, one ViewHolder per entry inflated from
 * ItemMenuAccountBinding. On bind, the holder's binding goes to org.slf4j.helpers.c.g, together
 * with an AccountItemBindAction built from that position's model and the holder's adapter.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.ItemMenuAccountBinding
import com.cybevel.core.local.models.AccountItemModel

class AccountMenuAdapter(menuItems : ArrayList<AccountItemModel>, val onMenuClick: (AccountItemModel) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val menuItems : List<AccountItemModel> = menuItems

    override fun getItemCount(): Int = menuItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolder.
        val viewHolder = holder as ViewHolder
        val model = menuItems[position]

        org.slf4j.helpers.c.g(viewHolder.binding, AccountItemBindAction(model, viewHolder.adapter))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(this, ItemMenuAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}

package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.quadatro.store.databinding.ItemDeliveryRelayMapBinding
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

/**
 * Adapter for the delivery relays of the map.
 */
class MapRelayAdapter(
    private val fragment: Fragment,
    private val relayMoreInfo: (DeliveryOptionViewModel) -> Unit,
    private val deliveryRelaySelected: (DeliveryOptionViewModel) -> Unit,
) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a plain property: assigning it notifies nothing, so the list on screen changes only
     * when the caller notifies the adapter.
     */
    var deliveryOptions: List<DeliveryOptionViewModel> = emptyList()

    override fun getItemCount() = deliveryOptions.size

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates RelayMapViewHolder, so this cast holds.
        holder as RelayMapViewHolder
        val item = deliveryOptions[position]
        // The holder and adapter are bound along with the item, so layout expressions can reach
        // them.
        org.slf4j.helpers.c.g(holder.binding) {
            data = item
            viewHolder = holder
            adapter = holder.adapter
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val binding = ItemDeliveryRelayMapBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RelayMapViewHolder(this, binding)
    }
}

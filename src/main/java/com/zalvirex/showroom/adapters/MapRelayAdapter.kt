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
    val relayMoreInfo: (DeliveryOptionViewModel) -> Unit,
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
        // The relay's header and details show the option; a tap on the details or the header folds
        // the header (the details ask for more info once folded), the button chooses the relay.
        org.slf4j.helpers.c.g(holder.binding) { binding ->
            binding.headerBar.setViewModel(item)
            binding.actionBar.setViewModel(item)
            binding.actionBar.infoLayout.setOnClickListener(ClickDispatcher(0, binding, holder, holder.adapter, item))
            binding.headerBar.root.setOnClickListener(ClickActionListener3(12, binding, holder))
            binding.actionBar.chooseButton.setOnClickListener { deliveryRelaySelected(item) }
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

/*
 * Shows one delivery summary row per cart sale, binding the sale at a position together with the
 * delivery option at the same index into a DeliverySummaryBinding2. Each DeliverySummaryViewHolder
 * keeps a reference back to this adapter, which bind uses to reach the fragment. The binding's
 * lifecycle owner is set to the fragment's view lifecycle owner on every bind.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.databinding.DeliverySummaryBinding2
import com.zalvirex.showroom.fragments.DeliverySummaryBottomSheet
import com.zalvirex.showroom.viewmodels.CartVpViewModel
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import org.slf4j.helpers.c

class DeliverySummaryAdapter(
    fragment: DeliverySummaryBottomSheet,
    sales: List<CartVpViewModel>,
    delivery: List<DeliveryOptionViewModel>
) : RecyclerView.Adapter<DeliverySummaryViewHolder>() {

    val fragment: Fragment = fragment
    val sales: List<CartVpViewModel> = sales
    val delivery: List<DeliveryOptionViewModel> = delivery

    override fun onBindViewHolder(holder: DeliverySummaryViewHolder, position: Int) {
        val item: CartVpViewModel = sales[position]
        // The delivery list is read at the same index, so it must hold at least as many entries as
        // sales. Otherwise binding a row throws IndexOutOfBoundsException.
        val item2: DeliveryOptionViewModel = delivery[position]
        val adapter = holder.adapter
        c.g(holder.binding) {
            // Calling viewLifecycleOwner requires the fragment's view to exist. The fragment
            // therefore has to be showing its view while rows are bound.
            holder.binding.lifecycleOwner = adapter.fragment.viewLifecycleOwner
            holder.binding.setInfoViewModel(item)
            holder.binding.setSummaryViewModel(item2)
        }
    }

    override fun getItemCount(): Int {
        // Only sales sets the row count, and entries in delivery past that count are never shown.
        return sales.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliverySummaryViewHolder {
        val from = LayoutInflater.from(
            parent.context
        )
        return DeliverySummaryViewHolder(
            this,
            DeliverySummaryBinding2.inflate(from, parent, false)
        )
    }
}

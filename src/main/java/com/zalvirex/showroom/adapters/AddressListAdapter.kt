/*
 * Shows a list of addresses in a RecyclerView. Each row is inflated from row_address_list through
 * data binding and wrapped in an AddressViewHolder, which also receives the adapter itself. On
 * bind, the row is filled by an AddressListBindAction built from that holder and the row's
 * AddressViewModel.
 */
package com.zalvirex.showroom.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.quadatro.store.R
import com.quadatro.store.databinding.AddressRowBinding
import com.zalvirex.showroom.viewmodels.AddressViewModel
import kotlin.collections.emptyList

class AddressListAdapter(val onAddressChooseClick: (AddressViewModel?) -> Unit, val onAddressEditClick: (AddressViewModel?) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and every bind read this list, so after a new list is assigned the RecyclerView
     * only redraws once the adapter is notified.
     */
    var addresses: List<AddressViewModel> = emptyList()
    var selectedAddress: AddressViewModel? = null
    val mode: String = "delivery"
    val onAddressRemoveClick: (AddressViewModel?) -> Unit = {}

    override fun getItemCount(): Int = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: AddressRowBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.row_address_list, parent, false)
        return AddressViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates AddressViewHolder. Any other
        // holder type would throw here.
        val bindingViewHolder = holder as AddressViewHolder
        val addressVM = addresses[position]
        // A new AddressListBindAction is built on each bind and applied at once to the holder's
        // binding.
        AddressListBindAction(bindingViewHolder, addressVM)(bindingViewHolder.binding)
    }
}

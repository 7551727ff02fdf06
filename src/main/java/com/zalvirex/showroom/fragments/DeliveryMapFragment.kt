package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliveryAddressesBinding
import com.zalvirex.showroom.adapters.MapRelayAdapter
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.viewmodels.DeliveryAddressItem
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.cybevel.core.local.models.AddressType
import com.cybevel.core.local.models.DeliveryMergedData
import com.cybevel.core.local.models.DeliveryType

/**
 * The relay points of the delivery (extra_mp_delivery_id, all deliveries when -1) for the address
 * extra_address_id. No map engine is served, so the map container stays empty and the relays are
 * listed; choosing one goes back to the delivery screen with it.
 */
class DeliveryMapFragment : Fragment() {

    lateinit var binding: DeliveryAddressesBinding
    val viewModel: DeliveryAndroidViewModel by activityViewModels()
    var addressesBottomSheet: DeliveryAddressesBottomSheet? = null
    val mode: DeliveryType get() = org.chromium.support_lib_boundary.util.b.i(arguments)
    private val addressId get() = arguments?.getLong("extra_address_id", -1L) ?: -1L
    private val mpDeliveryId get() = arguments?.getLong("extra_mp_delivery_id", -1L) ?: -1L

    private val adapter = MapRelayAdapter(
        this,
        { option -> viewModel.getRelayHours(addressId, option.relayId.orEmpty(), mpDeliveryId) },
        ::onRelaySelected
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<DeliveryAddressesBinding>(inflater, R.layout.fragment_delivery_map, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.addressesContainer.titleView.setOnClickListener(DeliveryMapClickListener(this, 0))
        binding.addressesContainer.card.setOnClickListener(DeliveryMapClickListener(this, 1))
        val deliveries = if (mode == DeliveryType.MARKETPLACE) viewModel.deliveriesLiveData else viewModel.deliveryLiveData
        deliveries.observe(viewLifecycleOwner, ::bindRelays)
    }

    private fun bindRelays(data: DeliveryMergedData) {
        binding.addressesContainer.titleView.text = viewModel.addresses?.firstOrNull { it?.addressId == addressId }?.label
        adapter.deliveryOptions = data.deliveryData.deliveries.filterNotNull()
            .filter { mpDeliveryId == -1L || it.deliveryId == mpDeliveryId }
            .flatMap { delivery -> delivery.modes.filter { it.isRelay }.flatMap { it.options } }
            .filter { it.code != "-1" }
        adapter.notifyDataSetChanged()
        binding.progressIndicator.visibility = View.GONE
    }

    private fun onRelaySelected(option: DeliveryOptionViewModel) {
        if (mpDeliveryId != -1L) viewModel.addHelpToList(mpDeliveryId, option)
        findNavController().navigate(
            DeliveryMapFragmentDirections.actionDeliveryMapFragmentToDeliveryFragment(
                option.relayId, mode.type, mode == DeliveryType.MARKETPLACE, addressId, mpDeliveryId
            )
        )
    }

    /** The relays of another address of the list. */
    fun selectAddress(address: DeliveryAddressItem) {
        val id = address.addressId ?: return
        arguments = (arguments ?: Bundle()).apply { putLong("extra_address_id", id) }
        when (mode) {
            DeliveryType.MARKETPLACE -> viewModel.getMPDelivery(id)
            DeliveryType.CLASSIC -> viewModel.getDelivery(id)
        }
    }

    /** The address screens: a new address, or [address] to edit. */
    fun showAddressesForm(address: DeliveryAddressItem?) {
        findNavController().navigate(
            DeliveryMapFragmentDirections.actionDeliveryMapFragmentToAddressCreation(
                "map", address?.label, mode.type, AddressType.DELIVERY.type,
                extraDeliveryIsEditAddress = address != null, extraAddressId = address?.addressId ?: -1L
            )
        )
    }
}

/*
 * Lists the relay options of one marketplace delivery and lets the user pick one. onViewCreated
 * reads the delivery id and the saved relay id from the arguments, then binds the list from the
 * activity-scoped DeliveryAndroidViewModel, either at once or on each later update. The adapter's
 * callbacks open the map or record the tapped option, and the confirm button writes that choice
 * back to the view model before popping the back stack.
 */
package com.zalvirex.showroom.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.FragmentMpDeliveryRelaysBinding
import com.zalvirex.showroom.adapters.DeliveryAdapter
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupWithGraph
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.cybevel.core.local.models.DeliveryMergedData
import com.cybevel.core.local.models.DeliveryType

class MPDeliveryRelaysFragment : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; the !! reads assume they run while the
     * view exists.
     */
    internal var binding: FragmentMpDeliveryRelaysBinding? = null

    /**
     * Scoped to the activity, so helpMap and selectedRelays are shared with the activity's other
     * fragments.
     */
    private val viewModelDelegate: DeliveryAndroidViewModel by activityViewModels()

    /**
     * Set by the adapter's selection callback or by a restored helpMap entry; the confirm button
     * saves it.
     */
    internal var selectedRelay: DeliveryOptionViewModel? = null
    /**
     * Null only when the fragment has no arguments; a missing key gives -1.
     */
    internal var mpDeliveryId: Long? = null

    internal val deliveryType: DeliveryType = DeliveryType.MARKETPLACE

    /**
     * The callbacks, in order, open the map, do nothing, and remember the tapped option. The map
     * receives the relay id, the marketplace type, true, and the saved relay and delivery ids,
     * with -1 for either one that is null.
     */
    private val adapter: DeliveryAdapter =
        DeliveryAdapter(
            this,
            { delivery ->
                (findNavController()).navigate(
                    MPDeliveryRelaysFragmentDirections.actionMpDeliveryRelaysFragmentToDeliveryMapFragment(
                        delivery.relayId,
                        deliveryType.type,
                        true,
                        getViewModel().selectedRelayId ?: -1,
                        mpDeliveryId ?: -1,
                    )
                )
            },
            {
                // noop
            },
            { delivery ->
                selectedRelay = delivery
            },
        )

    private fun bindRelayList(deliveryMergedData: DeliveryMergedData) {
        val deliveryMP = deliveryMergedData.deliveryData.deliveries.firstOrNull {
            it?.deliveryId == mpDeliveryId
        }
        // Keeps only options of the delivery's relay mode, without the "-1" entries. An unknown
        // delivery id yields an empty list.
        val deliveryModes = deliveryMP?.modes?.firstOrNull { it.isRelay }?.options?.filter { it.code != "-1" }
            ?: listOf()

        // Returns before touching the view when the fragment is not attached to a context.
        val context = context ?: return

        binding!!.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MPDeliveryRelaysFragment.adapter.apply {
                options = deliveryModes
                // A read-only configuration still lists the options but turns selection off.
                selectionEnabled = !deliveryMergedData.configViewModel.isReadOnly
                notifyDataSetChanged()
            }
        }

        // Restores a choice that addHelpToList saved under this delivery id, so the button can
        // confirm it without a new tap.
        val selectedOption = mpDeliveryId?.let { getViewModel().helpMap[it] }

        if (selectedOption != null) {
            adapter.selectedOption = selectedOption
            adapter.notifyDataSetChanged()

            selectedRelay = selectedOption
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMpDeliveryRelaysBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root!!
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity ?: return

        binding!!.toolbar.setupWithGraph(activity)
        binding!!.titleView.text = getString(R.string.cart_delivery_market_relays_title)

        // Without the extra_mp_delivery_id key this is -1, which matches a delivery only if one
        // has that id; otherwise the list is empty.
        mpDeliveryId = arguments?.getLong("extra_mp_delivery_id", -1)
        getViewModel().selectedRelayId = arguments?.getLong("extra_address_id", -1)

        // Rebinds on every non-null update for as long as the view lifecycle lasts.
        getViewModel().deliveriesLiveData.observeNonNull(viewLifecycleOwner) { deliveriesMerged ->
            bindRelayList(deliveriesMerged)
        }

        // Data that is already loaded is bound immediately; otherwise a load is requested and the
        // observer binds the result.
        val cartResponse = getViewModel().deliveriesLiveData.getValue()
        if (cartResponse != null) {
            bindRelayList(cartResponse)
        } else {
            // Why we pass -1 and not mpDeliveryId ???
            getViewModel().getMPDelivery(-1)
        }
        // Does nothing unless a relay is selected and the delivery id is known.
        binding!!.button.setOnClickListener {
            val relay = selectedRelay
            if (relay == null) {
                // noop
            } else {
                mpDeliveryId?.also {
                    // The relay becomes this delivery's relay option and its chosen option.
                    getViewModel().addHelpToList(it, relay)
                    viewModelDelegate.selectedRelays[it] = relay
                    (findNavController()).popBackStack()
                }
            }
        }
        // Leaves without saving the selection.
        binding!!.fab.setOnClickListener {
            (findNavController()).popBackStack()
        }
    }

    fun getViewModel(): DeliveryAndroidViewModel {
        return viewModelDelegate
    }

    companion object {

        const val INITIAL_INDEX = 0
    }
}

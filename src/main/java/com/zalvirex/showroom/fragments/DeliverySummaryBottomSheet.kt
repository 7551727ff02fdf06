/*
 * Shows a bottom sheet that summarizes delivery for the cart held by the activity-scoped
 * DeliveryAndroidViewModel. onCreateView registers observers, asks that view model for the cart,
 * then inflates the layout. When the cart arrives, the sheet binds the delivery option stored
 * under key -2L and fills a list with one row per cart VP; errors or a missing option close it.
 * onShow sizes the sheet once the dialog appears, and Prepare hands new instances to the VX
 * transaction flow.
 */
package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.DeliverySummaryBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.DeliverySummaryAdapter
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.getPulsar
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.observeOnce
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.zalvirex.showroom.tracking.SDKTracker
import com.zalvirex.showroom.viewmodels.CartResultViewModel
import com.zalvirex.showroom.viewmodels.CartVpViewModel
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXResource
import com.cybevel.vortex.exposed.VXTransaction
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * A fragment containing the Delivery Summary.
 */
class DeliverySummaryBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    /**
     * Scoped to the host activity, so the cart, delivery map and error state are shared with other
     * screens of that activity.
     */
    private val summaryViewModel: DeliveryAndroidViewModel by activityViewModels()

    /**
     * Only assigned once the cart callback finds a delivery option, so reading it before then
     * throws.
     */
    internal lateinit var cartViewModel: CartResultViewModel
    private lateinit var optionViewModel: DeliveryOptionViewModel

    private lateinit var binding: DeliverySummaryBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Registers this fragment so onShow runs when the dialog becomes visible.
        dialog.setOnShowListener(this)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The callback dereferences binding, which is assigned further down; LiveData only
        // delivers to an observer once its lifecycle is started, which happens after onCreateView
        // returns.
        summaryViewModel.bottomSheetCartLiveData.observeOnce(viewLifecycleOwner, { cartResultViewModel ->

            val deliveryOptionMap = summaryViewModel.deliveryMap[-2L]

            // Without an entry under -2L there is nothing to summarize, so the sheet closes.
            if (deliveryOptionMap == null) {
                dismissAllowingStateLoss()

            } else {
                optionViewModel = deliveryOptionMap
                cartViewModel = cartResultViewModel

                binding.itemViewModel = optionViewModel
                binding.listViewModel = cartViewModel

                getPulsar().log("DeliverySummaryActivity - onCreate")

                // If the fragment is detached, context is null and the text is set to null.
                binding.secondText.text = if (optionViewModel.isRelay) context?.getString(R.string.delivery_summary_relay_info)
                else context?.getString(R.string.delivery_summary_home_info)

                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

                SDKTracker.analyticsTracker("panier mix / etape 2 bis : livraison")
                // When the cart or its VP list is null, no adapter or divider is attached and the
                // list stays empty.
                cartViewModel.cart?.vps?.let { cartVPList ->
                    for (cart in cartVPList) SDKTracker.analyticsTracker(
                        "panier_2bm", "" + (cart.id ?: 0L))

                    // VPs without a delivery option, or every VP when deliveryMode is null, are
                    // dropped, so this list can be shorter than the CartVpViewModel list passed
                    // with it.
                    val deliveryOptionViewModelList = cartVPList
                        .mapNotNull { cartVP ->
                            cartVP.deliveryOption?.let { deliveryOption ->
                                optionViewModel.deliveryMode?.let { DeliveryOptionViewModel(deliveryOption, it) }
                            }
                        }

                    binding.recyclerView.adapter =
                        DeliverySummaryAdapter(
                            this,
                            cartVPList.map { cartVP ->
                                CartVpViewModel(cartVP)
                            },
                            deliveryOptionViewModelList
                        )

                    binding.recyclerView.addItemDecoration(itemDecoration)
                }

                binding.button.setOnClickListener(DispatchClickListener(this, 7))
            }
        })

        // Any non-null error closes the sheet; dismissAllowingStateLoss avoids failing after state
        // is saved.
        summaryViewModel.errorState.observeNonNull(viewLifecycleOwner) {
            dismissAllowingStateLoss()
        }

        // Starts loading the cart; the result reaches the observers registered above.
        summaryViewModel.getCartForBottomSheet()

        binding =
            DataBindingUtil.inflate<DeliverySummaryBinding>(
                inflater,
                R.layout.bottom_sheet_delivery_summary,
                container,
                false
            ).apply { lifecycleOwner = this@DeliverySummaryBottomSheet }

        return binding.root
    }

    override fun onShow(di: DialogInterface) {

        // Skips sizing when the fragment is no longer attached.
        if (context == null) return

        val bottomSheet = this
        // The height is 70% of the window height, truncated: a 2000 px window gives 1400.
        bottomSheet.setupBottomSheet({ (getCurrentWindowHeight() * 0.7).toInt() })
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {

            val promise = deferred.promise()

            // Each call builds a fresh sheet whose arguments come from the transaction bundle; if
            // vxResource is null, nothing is set but the transaction still resolves.
            vxTransaction.vxResource?.setResource(DeliverySummaryBottomSheet().apply {
                arguments = vxTransaction.vxBundle.extrasValue
            })

            // Resolves before returning, so the promise is already complete for the caller.
            deferred.resolve(vxTransaction)
            return promise
        }
    }
}

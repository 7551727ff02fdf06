package com.zalvirex.showroom.fragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.R
import com.quadatro.store.databinding.RecyclerTitleBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvirex.showroom.adapters.DeliveryHelpHeaderItem
import com.zalvirex.showroom.adapters.DeliveryHelpItem
import com.zalvirex.showroom.androidviewmodels.DeliveryAndroidViewModel
import com.zalvirex.showroom.extensions.getCurrentWindowHeight
import com.zalvirex.showroom.extensions.observeNonNull
import com.zalvirex.showroom.extensions.setupBottomSheet
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXPrepare
import com.cybevel.vortex.exposed.VXPreparator
import com.cybevel.vortex.exposed.VXTransaction
import com.xwray.groupie.GroupieAdapter
import org.jdeferred.Deferred
import org.jdeferred.Promise

/**
 * Delivery help sheet (route bp-app://delivery/help?delivery_ids=1,2): the help title over each
 * delivery mode of the given deliveries with its options.
 */
class HelpDetailBottomSheet : BottomSheetDialogFragment(), DialogInterface.OnShowListener {

    private val viewModel: DeliveryAndroidViewModel by activityViewModels()

    private var binding: RecyclerTitleBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also { it.setOnShowListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<RecyclerTitleBinding>(inflater, R.layout.bottom_sheet_delivery_help, container, false)
        this.binding = binding
        val adapter = GroupieAdapter()
        binding.list.layoutManager = LinearLayoutManager(context)
        binding.list.adapter = adapter

        viewModel.helpLiveData.observeNonNull(viewLifecycleOwner) { help ->
            binding.title.text = help.title
            adapter.clear()
            for (mode in help.modes) {
                adapter.add(DeliveryHelpHeaderItem(mode))
                for (option in mode.deliveryOptions) adapter.add(DeliveryHelpItem(option, this))
            }
        }

        val ids = arguments?.getString(DELIVERY_IDS)?.split(",")?.filter { it.isNotBlank() }.orEmpty()
        viewModel.getDeliveryHelp(ids)
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onShow(dialog: DialogInterface?) {
        if (context == null) return
        setupBottomSheet({ (getCurrentWindowHeight() * 0.7).toInt() })
    }

    @VXPrepare
    class Prepare : VXPreparator() {
        override fun prepare(
            deferred: Deferred<VXTransaction, VXError, Any>,
            vxTransaction: VXTransaction
        ): Promise<VXTransaction, VXError, Any> {
            val promise = deferred.promise()
            vxTransaction.vxResource?.setResource(HelpDetailBottomSheet().apply {
                arguments = Bundle(vxTransaction.vxBundle.extrasValue).apply {
                    vxTransaction.query[DELIVERY_IDS]?.let { putString(DELIVERY_IDS, it) }
                }
            })
            deferred.resolve(vxTransaction)
            return promise
        }
    }

    companion object {
        const val DELIVERY_IDS = "delivery_ids"
    }
}

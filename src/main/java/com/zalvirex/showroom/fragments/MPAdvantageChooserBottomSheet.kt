package com.zalvirex.showroom.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quadatro.store.R
import com.quadatro.store.databinding.AbstractSaleSelectorBinding
import com.quadatro.store.databinding.RecyclerListBindingBase
import com.zalvirex.showroom.viewmodels.AdvantageItem

/**
 * Lets the user pick the sale an advantage applies to when it fits more than one. A sheet the system
 * recreates (after a rotation) has lost its items and callbacks, so it closes at once; the cart
 * opens a new one from its state.
 */
class MPAdvantageChooserBottomSheet : BottomSheetDialogFragment() {

    var items: List<AdvantageItem> = emptyList()
    var selectedCallback: (AdvantageItem) -> Unit = {}
    var dismissCallback: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (savedInstanceState != null) dismissAllowingStateLoss()
        val binding: RecyclerListBindingBase =
            DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_cart_vp_chooser, container, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = items.size

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(
                    AbstractSaleSelectorBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
                ) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                DataBindingUtil.getBinding<AbstractSaleSelectorBinding>(holder.itemView)?.apply {
                    setViewModel(item)
                    textView.text = item.name
                    executePendingBindings()
                }
                holder.itemView.setOnClickListener { selectedCallback(item) }
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback()
    }
}

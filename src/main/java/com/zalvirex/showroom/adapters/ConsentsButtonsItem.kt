package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemConsentsButtonsBinding
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.c

/**
 * Every instance uses the fixed id -2L, so an adapter treats any two of these items as the same
 * item.
 */
data class ConsentsButtonsItem(
    val consentsViewModel: ConsentViewModel,
    val onValidate: () -> Unit,
    val onPolicyClicked: (String) -> Unit) : BindableItem<ItemConsentsButtonsBinding>(-2L) {

    override fun bind(binding: ItemConsentsButtonsBinding, position: Int) {
        // The item itself becomes the binding's variable, so the layout reads the view model and
        // both callbacks from it.
        c.g(binding) { it.item = this }
    }

    override fun getLayout(): Int {
        return R.layout.item_consents_buttons
    }

    override fun initializeViewBinding(view: View): ItemConsentsButtonsBinding {

        return ItemConsentsButtonsBinding.bind(view)
    }
}

/*
 * Groupie list item for the consent screen's bottom buttons, built from the consent view model, a
 * validate callback and a policy-link callback. The fixed id of -2 is passed to BindableItem, so
 * this item keeps the same id across list updates.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.ItemConsentsButtonsBinding
import com.zalvirex.showroom.viewmodels.ConsentViewModel
import com.xwray.groupie.viewbinding.BindableItem
import org.slf4j.helpers.c

data class ConsentsButtonsItem(
    val consentsViewModel: ConsentViewModel,
    val onValidate: () -> Unit,
    val onPolicyClicked: (String) -> Unit) : BindableItem<ItemConsentsButtonsBinding>(-2L) {

    override fun bind(binding: ItemConsentsButtonsBinding, position: Int) {
        // The button validates; the underlined title opens the privacy policy.
        c.g(binding) {
            it.setViewModel(consentsViewModel)
            // The same item is passed with codes 0 and 1 to tell the two taps apart.
            it.actionButton.setOnClickListener(ActionClickListener3(this, 0))
            it.titleText.setOnClickListener(ActionClickListener3(this, 1))
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_consents_buttons
    }

    override fun initializeViewBinding(view: View): ItemConsentsButtonsBinding {

        return ItemConsentsButtonsBinding.bind(view)
    }
}

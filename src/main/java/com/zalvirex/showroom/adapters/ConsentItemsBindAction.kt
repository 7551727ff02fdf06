/*
 * Binds one consent row: its view model, an on/off switch, and a nested list of the consent's
 * buttons shown through NotificationButtonsAdapter.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.LinearLayoutManager
import com.quadatro.store.databinding.AccountListBinding
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel

class ConsentItemsBindAction(
    private val consent: ConsentItemViewModel,
    private val outer: ConsentViewHolder,
    private val holder: ConsentItemsAdapter
) : (Any) -> Unit {
    override fun invoke(viewBinding: Any) {
        val binding = viewBinding as AccountListBinding

        binding.setViewModel(consent)

        consent.also {
            // A consent with alwaysOptin gets a null listener, which also clears any listener left
            // from a previous bind of the recycled row.
            binding.toggleSwitch.setOnCheckedChangeListener(if (it.alwaysOptin) null else CheckedChangeListener(outer, holder, 0, it))
            binding.accountList.layoutManager = LinearLayoutManager(outer.binding.root.context)
            binding.accountList.adapter = NotificationButtonsAdapter(it.buttons)
        }
    }
}

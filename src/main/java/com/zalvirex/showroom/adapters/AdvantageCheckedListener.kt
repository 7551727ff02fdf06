/*
 * Makes checking one advantage row deselect all the others. Checking clears every model in the
 * adapter, then selects this row's model. Unchecking clears only its own model. Both are skipped
 * while the adapter's hasSelection is true.
 */
package com.zalvirex.showroom.adapters

import android.widget.CompoundButton
import com.zalvirex.showroom.viewmodels.AdvantageViewModel2

class AdvantageCheckedListener(private val adapter: ListAdvantagesAdapter, private val advantageViewModel: AdvantageViewModel2): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (adapter.hasSelection.not()) {
            when (isChecked) {
                true -> {
                    adapter.advantageViewModels.forEach { it.selected = false }
                    advantageViewModel.selected = true
                    // Redraws every row so the other rows' check controls show their cleared
                    // models.
                    adapter.notifyDataSetChanged()
                }
                else -> {
                    advantageViewModel.selected = false
                }
            }
        }
    }
}

/*
 * Routes a compound button's checked-change event to one of two handlers chosen by kind. Kind 0
 * treats owner, target and payload as a consent holder, its adapter and its item, and every other
 * kind treats them as an advantage adapter, an advantage and a row binding. The casts throw
 * ClassCastException when the arguments do not match the kind.
 */
package com.zalvirex.showroom.adapters

import android.widget.CompoundButton
import com.quadatro.store.databinding.ItemDetailBinding
import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import com.zalvirex.showroom.viewmodels.ConsentItemViewModel

class CheckedChangeListener(val owner: Any, val target: Any, val kind: Int, val payload: Any) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                owner as ConsentViewHolder
                target as ConsentItemsAdapter
                payload as ConsentItemViewModel
                if (!owner.bound) return
                target.onConsentChanged(payload.typeOptin, isChecked)
            }
            else -> {
                owner as AdvantageAdapter
                target as AdvantageViewModel
                payload as ItemDetailBinding
                // Unchecking clears the selection; only a chosen advantage is reported.
                owner.selectedAdvantage = if(isChecked) target else null
                owner.selectedAdvantage?.let { owner.selectAdvantage(it) }
                // Posted to the row's view so the refresh runs after this callback returns, not
                // while the button is still dispatching it.
                payload.root.post(Runnable { owner.notifyDataSetChanged() })
            }
        }
    }
}

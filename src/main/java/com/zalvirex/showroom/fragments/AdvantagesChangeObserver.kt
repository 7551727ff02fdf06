/*
 * Watches an androidx Observer value and swaps in a new adapter on the host fragment's recycler
 * view. Mode 0 treats the host as AvailableAdvantagesFragment and shows the view model's
 * advantages. Any other mode treats it as UsedAdvantagesFragment and shows its usedAdvantages.
 */
package com.zalvirex.showroom.fragments

import androidx.lifecycle.Observer
import com.zalvirex.showroom.adapters.ListAdvantagesAdapter
import com.zalvirex.showroom.adapters.AccountUsedAdvantagesAdapter
import com.zalvirex.showroom.viewmodels.AccountAdvantagesViewModel

class AdvantagesChangeObserver(val host: BaseShowroomFragment, val mode: Int) : Observer<Any?> {
    /**
     * The value is cast to a nullable AccountAdvantagesViewModel, so null passes through, while a
     * value of any other type throws ClassCastException.
     */
    override fun onChanged(t: Any?) {
        when (mode) {
            0 -> setListItems(t as AccountAdvantagesViewModel?)
            else -> setListItems(t as AccountAdvantagesViewModel?)
        }
    }

    fun setListItems(viewModel: AccountAdvantagesViewModel?) {
        when (mode) {
            0 -> {
                // The host must match the mode, or the cast throws, and binding!! requires the
                // fragment's view to exist when a change arrives.
                val fragment = host as AvailableAdvantagesFragment
                val advantages = viewModel?.advantages
                // A null view model or a null list leaves the current adapter in place.
                if (advantages != null) {
                    fragment.binding!!.recyclerView.adapter = ListAdvantagesAdapter(
                        advantages,
                        coil.memory.b(),
                        fragment.showAdvantagesCallback()
                    )
                }
            }
            else -> {
                val fragment = host as UsedAdvantagesFragment
                val usedAdvantages = viewModel?.usedAdvantages
                if (usedAdvantages != null) {
                    fragment.binding!!.recyclerView.adapter =
                        AccountUsedAdvantagesAdapter(usedAdvantages)
                }
            }
        }
    }
}

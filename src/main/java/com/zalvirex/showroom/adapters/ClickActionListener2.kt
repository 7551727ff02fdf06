/*
 * Routes a tap on a view to one of the two callbacks of an InfinityCartItem and passes along the
 * bound MPInfinityViewModel; kind decides which callback runs.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.MPInfinityViewModel

class ClickActionListener2(
    private val owner: InfinityCartItem,
    private val infinity: MPInfinityViewModel,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Only 0 selects the condition callback; every other value, such as 1 or -1, falls through
        // to the added callback.
        when (kind) {
            0 -> owner.onInfinityConditionClicked(infinity)
            else -> owner.onInfinityAddedClicked(infinity)
        }
    }
}

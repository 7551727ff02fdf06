/*
 * Feed adapter that holds the fragment and the callbacks that rows use to load content and to
 * report clicks, loads, subscriptions and purchases. It also tracks which RecyclerView it is
 * attached to.
 */
package com.zalvirex.showroom.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.fragment.app.Fragment
import com.cybevel.omega.exposed.GroupieFastAdapter
import com.zalvirex.showroom.viewmodels.ProductViewModel
import com.zalvirex.showroom.viewmodels.SlotContent
import com.zalvirex.showroom.viewmodels.SlotViewModel

/**
 * Only carries callbacks; all list behaviour comes from GroupieFastAdapter.
 */
class HomeFeedAdapter(
    val fragment: Fragment,
    val loadCmsItem: (Int, Int) -> Unit,
    val loadEarlyBirds: (String, Int) -> Unit,
    val onSlotClicked: (SlotViewModel, SlotContent?, View?) -> Unit,
    val onSlotLoaded: (SlotViewModel, SlotContent?) -> Unit,
    val onSubscribe: (SlotContent, Boolean, Int) -> Unit,
    val onPurchaseClicked: (ProductViewModel, Int) -> Unit
) : GroupieFastAdapter() {
    // The list showing this adapter: rows read its grid spans (setGridFirstSpanBackground).
    var recyclerView: RecyclerView? = null
        private set

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only attach and detach change recyclerView, because its setter is private.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Cleared on detach so that no reference to a detached list stays here. Callers must
        // expect null while the adapter is not attached.
        this.recyclerView = null
    }
}

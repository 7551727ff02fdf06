/*
 * Maps a click on a delivery card to one of DeliveryAdapter's three callbacks, chosen by position.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.DeliveryOptionViewModel

class SwitchClickListener(
    val adapter: DeliveryAdapter,
    val viewModel: DeliveryOptionViewModel,
    val position: Int
) :
    View.OnClickListener {
    // position selects the action: 0 detail, 1 more info, otherwise select the option
    override fun onClick(v: View?) {
        when (position) {
            0 -> adapter.detailListener(viewModel)
            1 -> adapter.onMoreInfoClicked(viewModel)
            // Selection is stored before notifyDataSetChanged so the rebound rows check the new
            // option; selectedListener is told last.
            2 -> {
                adapter.selectedOption = viewModel
                adapter.notifyDataSetChanged()
                adapter.selectedListener(viewModel)
            }
            else -> {
                adapter.selectedOption = viewModel
                adapter.notifyDataSetChanged()
                adapter.selectedListener(viewModel)
            }
        }
    }
}

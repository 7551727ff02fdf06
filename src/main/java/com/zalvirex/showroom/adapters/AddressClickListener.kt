/*
 * Sends a click on an address row to one of the adapter's address handlers, chosen by an integer
 * mode that is fixed when the listener is built.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.zalvirex.showroom.viewmodels.AddressViewModel

class AddressClickListener(
    private val adapter: AddressListAdapter,
    private val addressViewModel: AddressViewModel,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Modes 0 and 1 both open the editor, 2 removes the address, and any other value,
        // negatives included, chooses it.
        when (mode) {
            0 -> adapter.onAddressEditClick(addressViewModel)
            1 -> adapter.onAddressEditClick(addressViewModel)
            2 -> adapter.onAddressRemoveClick(addressViewModel)
            else -> adapter.onAddressChooseClick(addressViewModel)
        }
    }
}

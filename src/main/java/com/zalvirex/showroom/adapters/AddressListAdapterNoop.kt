/*
 * Address callback that ignores its argument, for places where no reaction is wanted.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.AddressViewModel

object AddressListAdapterNoop : (AddressViewModel) -> Unit {
    override fun invoke(addressViewModel: AddressViewModel) { /* NOOP */ }
}

package com.zalvirex.showroom.viewmodels

/** The account's addresses as the address list screen shows them. */
data class AddressListState(val addresses: List<AddressViewModel>) {
    val isEmpty: Boolean get() = addresses.isEmpty()
}

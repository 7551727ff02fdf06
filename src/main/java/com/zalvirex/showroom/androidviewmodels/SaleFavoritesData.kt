/*
 * Holds a user, which may be null, with a read-only favorites list and a mutable items list.
 */
package com.zalvirex.showroom.androidviewmodels

import com.zalvirex.showroom.viewmodels.ConnectViewModel
import com.zalvirex.showroom.viewmodels.SlotContent

data class SaleFavoritesData(val user : ConnectViewModel?, val favorites: List<SlotContent>, val items : ArrayList<SlotContent>) {

}

/*
 * Suspending wrapper that hides the given modal bottom sheet; call it from a coroutine.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.omega.exposed.material.ModalBottomSheetState

class AddressSheetHideAction(private val bottomSheetState: ModalBottomSheetState)  {
    suspend fun hide(){
        bottomSheetState.hide()
    }
}

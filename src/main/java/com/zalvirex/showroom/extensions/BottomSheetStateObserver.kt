/*
 * Lifecycle observer that, when its owner is destroyed, detaches the bottom sheet callback from
 * the behavior and then unregisters itself from the stored owner's lifecycle.
 */
package com.zalvirex.showroom.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateObserver(
    val behavior: BottomSheetBehavior<*>,
    val callback: BottomSheetStateListener,
    val owner: LifecycleOwner,
) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

        behavior.removeBottomSheetCallback(callback)
        this.owner.lifecycle.removeObserver(this)
    }
}

package com.zalvirex.showroom.extensions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior

// Extension function to observe BottomSheet state changes with lifecycle awareness
fun BottomSheetBehavior<*>.observeStateChanges(lifecycleOwner: LifecycleOwner, onExpanded: (View) -> Unit) {
    // Only onExpanded does anything; the other callbacks are no-ops.
    val onCollapsed: (View) -> Unit = {}
    val onHidden: (View) -> Unit = {}
    val onExpanding: (View) -> Unit = {}
    val onSlide: (BottomSheetBehavior<*>, View, Float) -> Unit = { _, _, _ -> }
    val onStateChanged: (View, Int) -> Unit = { _, _ -> }

    // Create the listener with the provided callbacks
    val listener = BottomSheetStateListener(onSlide, this, onStateChanged, onCollapsed, onHidden, onExpanded, onExpanding)

    // Add the listener to the behavior
    addBottomSheetCallback(listener)

    // Add the lifecycle observer bound to the behavior and the listener
    val observer = BottomSheetStateObserver(this, listener, lifecycleOwner)
    // Each call adds another listener and observer, so calling twice runs onExpanded twice per
    // expansion.
    lifecycleOwner.lifecycle.addObserver(observer)
}

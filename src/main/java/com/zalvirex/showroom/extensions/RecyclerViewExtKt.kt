/*
 * Attaches list behaviours to a RecyclerView: a scroll-to-act floating button driven by
 * FabScrollListener, and a layout hidden near the bottom by BottomScrollListener with animation
 * on.
 */
package com.zalvirex.showroom.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton

fun RecyclerView.setupScrollFab(
    floatingActionButton: FloatingActionButton?,
    onClick: () -> Unit
) {
    // The click runs the callback directly, with no banner handling.
    floatingActionButton?.setOnClickListener(ClickListenerWrapper(onClick, ClickListenerWrapper.Mode.ORDINARY))

    addOnScrollListener(
        FabScrollListener(
            recyclerView = this,
            fab = floatingActionButton
        )
    )
}

fun RecyclerView.hideOnBottom(
    layout: ConstraintLayout?,
    skip: () -> Boolean = { false }
) {
    // The default skip never suspends hiding.
    addOnScrollListener(BottomScrollListener(skip, layout, true))
}

/**
 * Should only be used with single [RecyclerView.ItemDecoration].
 *
 * */
fun RecyclerView.replaceItemDecoration(itemDecoration: RecyclerView.ItemDecoration) {
    // Removing from index 0 until none remain clears every decoration, so only the new one is left
    // afterwards.
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
    addItemDecoration(itemDecoration)
}

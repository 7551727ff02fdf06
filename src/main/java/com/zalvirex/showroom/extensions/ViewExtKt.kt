/*
 * Gathers helpers for views and fragments that mostly accept null and then do nothing. Hiding
 * always means GONE, never INVISIBLE. Dialogs are shown through DialogFragment.showDialogSafely,
 * with the fragment manager passed in or taken from the activity that findActivity returns for a
 * context.
 */
package com.zalvirex.showroom.extensions

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.annotation.ColorInt
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun View?.clearFocusAndHideKeyboard() {
    // A null receiver does nothing.
    this ?: return

    clearFocus()
    org.chromium.support_lib_boundary.util.b.n(context, this)
    org.slf4j.helpers.c.z(context)?.let {
        org.chromium.support_lib_boundary.util.b.m(it)
    }
}

fun View.setGridFirstSpanBackground(
    @ColorInt color: Int?,
    recyclerView: RecyclerView?,
    position: Int
) {
    // Reset to transparent first, so a view reused for another position does not keep the color.
    setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

    recyclerView?.let {
        val lm = recyclerView.layoutManager as? GridLayoutManager
        // Example: with 3 spans and every item one span wide, positions 0, 3 and 6 have span index
        // 0 and get the color. A null color, a layout manager that is not a grid, or a null lookup
        // leaves the view transparent.
        val span = lm?.spanSizeLookup?.getSpanIndex(position, lm.spanCount)
        if (span == 0 && color != null) {
            setBackgroundColor(color)
        }
    }
}

/** The content gets the back-press dispatcher of the hosting activity; nothing is drawn without one. */
fun ComposeView.setComposeContent(content: @Composable (OnBackPressedDispatcher) -> Unit) {
    // The composition is kept until the view tree's lifecycle owner is destroyed, not just until
    // the view detaches.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent { LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher?.let { content(it) } }
}

public fun View?.setVisibleOrGone(isVisible: Boolean) {
    this?.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibilityAnimated(visible: Boolean, isAnimated: Boolean) {
    if (isAnimated) {
        // Animates only when the visibility really changes, so repeated calls do not restart the
        // fade.
        if (visible && visibility != View.VISIBLE) {
            // VISIBLE is set when the fade starts so it can be seen, and the fade runs from the
            // view's current alpha.
            animate()
                .alpha(1.0f)
                .setDuration(200L)
                .withStartAction { this.visibility = View.VISIBLE }
                .start()
        } else if (!visible && visibility != View.GONE) {
            // GONE is set only after the fade ends, so the fade-out is shown.
            animate()
                .alpha(0.0f)
                .setDuration(200L)
                .withEndAction { this.visibility = View.GONE }
                .start()
        }
    } else {
        visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun isTablet(fragment: Fragment): Boolean = fragment.isTablet

fun showDialogSafely(dialog: DialogFragment, fragmentManager: FragmentManager, tag: String) =
    dialog.showDialogSafely(fragmentManager, tag)

/** Shows the dialog in the activity of this context; nothing without one. */
fun Context.showDialogSafely(dialog: DialogFragment, tag: String) {
    findActivity()?.supportFragmentManager?.let { dialog.showDialogSafely(it, tag) }
}

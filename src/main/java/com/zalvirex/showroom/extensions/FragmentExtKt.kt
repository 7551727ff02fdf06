/*
 * Fragment helpers for tablet detection, removing a BeautyPassFragment, looking up the view
 * lifecycle owner without throwing, reading window sizes and setting up a toolbar. The window-size
 * helpers call requireActivity, so they throw when the fragment is detached.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.window.layout.WindowMetricsCalculator
import com.quadatro.store.R
import com.zalvirex.showroom.fragments.BeautyPassFragment
import org.slf4j.helpers.c

val Fragment.isTablet
    get() = resources.getBoolean(R.bool.is_tablet)

fun BeautyPassFragment.removeFromParent() {
    // Prefers the parent fragment's child manager. If that manager has already saved its state,
    // the method returns without removing anything.
    val fm = (parentFragment?.childFragmentManager ?: c.z(context)?.supportFragmentManager)
        ?.takeUnless { it.isStateSaved }
        ?: return
    fm.beginTransaction().remove(this).commitAllowingStateLoss()
}

fun Fragment.getViewLifecycleOwnerSafe(): LifecycleOwner? {
    return try {
        // Fragment throws when no view exists yet or it has been destroyed; here that case returns
        // null instead.
        viewLifecycleOwner
    } catch (t: Throwable) {
        t.e()
        null
    }
}

/**
 * Gives the largest height the window could reach in pixels, while getCurrentWindowHeight gives
 * the height it has right now.
 */
fun Fragment.getMaxWindowHeight(): Int {
    val calculator = WindowMetricsCalculator.getOrCreate()
    val metrics = calculator.computeMaximumWindowMetrics(requireActivity())
    return metrics.bounds.height()
}

fun Fragment.getCurrentWindowHeight(): Int {
    val calculator = WindowMetricsCalculator.getOrCreate()
    val metrics = calculator.computeCurrentWindowMetrics(requireActivity())
    return metrics.bounds.height()
}

fun Fragment.getCurrentWindowWidth(): Int {
    val calculator = WindowMetricsCalculator.getOrCreate()
    val metrics = calculator.computeCurrentWindowMetrics(requireActivity())
    return metrics.bounds.width()
}

fun Fragment.setupToolbar(toolbar: Toolbar?, block: (v: View) -> Unit) {
    (activity as? AppCompatActivity)?.let { c.B(it, toolbar, block) }
}

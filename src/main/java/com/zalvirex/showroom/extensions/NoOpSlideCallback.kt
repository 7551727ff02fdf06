/*
 * Slide callback for a bottom sheet that ignores the behavior, view and offset it receives.
 */
package com.zalvirex.showroom.extensions

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal val NoOpSlideCallback: (BottomSheetBehavior<*>, View, Float) -> Unit = { _, _, _ ->
    // No implementation
}

/*
 * Callback taking a view and an int state that does nothing.
 */
package com.zalvirex.showroom.extensions

import android.view.View

internal val NoOpStateCallback: (View, Int) -> Unit = { _, _ ->
    // No implementation
}

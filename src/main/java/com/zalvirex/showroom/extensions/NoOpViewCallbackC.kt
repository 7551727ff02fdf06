/*
 * View callback that does nothing when invoked with a view.
 */
package com.zalvirex.showroom.extensions

import android.view.View

internal val NoOpViewCallbackC: (View) -> Unit = {
    // no implementation
}

/*
 * Sets a WebView's height on its existing layout params.
 */
package com.zalvirex.showroom.extensions

import android.webkit.WebView

fun WebView.setWebViewHeight(height: Int) {
    layoutParams.also {
        it.height = height
        // Assigning the params back requests a new layout, so the height takes effect.
        layoutParams = it
    }
}

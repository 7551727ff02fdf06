/*
 * A WebView whose overscroll can be turned off with an XML attribute.
 */
package com.zalvirex.showroom.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import com.quadatro.store.R

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : WebView(context, attrs, defStyle, defStyleRes) {
    
    /**
     * Defaults to true, so a view without the attribute, or one created in code, keeps normal
     * overscroll.
     */
    private var overScrollEnabled = true

    init {
        attrs?.let { attrSet ->
            context.obtainStyledAttributes(attrSet, R.styleable.CustomWebView).apply {
                overScrollEnabled =
                    getBoolean(0, true)
            }
        }
    }

    override fun overScrollBy(
            deltaX: Int,
            deltaY: Int,
            scrollX: Int,
            scrollY: Int,
            scrollRangeX: Int,
            scrollRangeY: Int,
            maxOverScrollX: Int,
            maxOverScrollY: Int,
            isTouchEvent: Boolean
    ): Boolean {
        // When disabled, returns false without calling the base method, so this call neither
        // scrolls the view nor reports clamping.
        return if (overScrollEnabled) super.overScrollBy(
                deltaX,
                deltaY,
                scrollX,
                scrollY,
                scrollRangeX,
                scrollRangeY,
                maxOverScrollX,
                maxOverScrollY,
                isTouchEvent
        ) else false
    }
}

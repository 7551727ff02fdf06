/*
 * Draws its text underlined from construction onward; enableUnderlineText(false) clears only the
 * underline paint flag and leaves the other flags unchanged.
 */
package com.cybevel.omega.exposed

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class UnderlinedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        enableUnderlineText(true)
    }

    fun enableUnderlineText(enable: Boolean) {
        paintFlags = if (enable) paintFlags or Paint.UNDERLINE_TEXT_FLAG else paintFlags and (Paint.UNDERLINE_TEXT_FLAG.inv())
    }
}

/*
 * Span that runs action on click and, when highlightColor is set, draws its text in that color and
 * underlined; with null, ClickableSpan's default drawing stays.
 */
package com.zalvirex.showroom.extensions

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

class ClickableTextSpan(
    val action: () -> Unit,
    val highlightColor: Int?,
    val textView: AppCompatTextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        action()
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        highlightColor?.let {
            // highlightColor is a color resource id, not a color value; it is resolved through the
            // text view's context on each draw.
            drawState.color = ContextCompat.getColor(textView.context, it)
            drawState.isUnderlineText = true
        }
    }
}

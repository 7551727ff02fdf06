/*
 * Text view helpers: one places a drawable in the right-hand compound slot, and the other writes a
 * pluralized results count and tints the text before its first space.
 */
package com.zalvirex.showroom.extensions

import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.quadatro.store.R

fun AppCompatTextView.setEndDrawable(@DrawableRes drawableRes: Int) {
    // Only the right slot is set; the left, top and bottom slots are cleared to null, and the
    // drawable keeps its intrinsic size.
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        ResourcesCompat.getDrawable(context.resources, drawableRes, context.theme),
        null
    )
}

fun AppCompatTextView.setResultsText(count: Int) {
    this.text = resources.getQuantityString(R.plurals.core_results, count, count)
    val spannableString = SpannableString(this.text)
    // The span runs from index 0 to the first space, so for "12 results" only "12" is tinted; text
    // without a space stays plain.
    if (spannableString.contains(" ")) {
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(
                context,
                R.color.omegaTextPrimaryAccent)
            ),
            0,
            spannableString.indexOf(" "),
            SPAN_EXCLUSIVE_EXCLUSIVE)
        // The span is set on a copy of the text, so it only shows once that copy is assigned back.
        this.text = spannableString
    }
}

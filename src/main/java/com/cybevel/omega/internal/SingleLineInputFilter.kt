package com.cybevel.omega.internal

import android.text.InputFilter
import android.text.Spanned

/**
 * When [singleLine] is set, line breaks typed or pasted into the field become spaces.
 */
internal class SingleLineInputFilter(private val singleLine: Boolean) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if (!singleLine) return null
        val text = source.subSequence(start, end)
        return if (text.contains('\n')) text.toString().replace('\n', ' ') else null
    }
}

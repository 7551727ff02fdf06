/*
 * Clears the field's focus when the keyboard reports done, search, send, next or go. It returns
 * false in every case, so the keyboard's own handling of the action still runs.
 */
package com.zalvirex.showroom.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText

class ClearFocusEditorListener(
    private val editText: AppCompatEditText
) : TextView.OnEditorActionListener {
    private val actions = listOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO)
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actions.contains(actionId)) editText.clearFocus()
        return false
    }
}

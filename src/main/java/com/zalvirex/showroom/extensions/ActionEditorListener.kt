/*
 * Passes the field's current text to the callback when the keyboard reports done, search, send,
 * next or go, and leaves any other action id unhandled.
 */
package com.zalvirex.showroom.extensions

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class ActionEditorListener(
    private val action: (String) -> Unit
) : TextView.OnEditorActionListener {
    private val actions = listOf(EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_SEND, EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_GO)
    private val consumeAction = false
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return if (actions.contains(actionId)) {
            action.invoke(v!!.text.toString())
            // consumeAction is false, so this returns true and the action counts as handled.
            consumeAction.not()
        } else {
            false
        }
    }
}

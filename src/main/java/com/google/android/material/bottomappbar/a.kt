package com.google.android.material.bottomappbar

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Focuses view and opens the soft keyboard on it; kind 1 is the only kind posted. */
class a(kind: Int, private val view: View) : Runnable {
    override fun run() {
        view.requestFocus()
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

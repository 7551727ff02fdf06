/*
 * Stores the received view in the shared reference, replacing any earlier view, so the search-bar
 * click handler can read it later.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import kotlin.jvm.internal.Ref

class UniversesSearchBarTransitionRef(
    private val transitionView: Ref.ObjectRef<View?>,
) : (View) -> Unit {
    override fun invoke(view: View) {
        transitionView.element = view
    }
}

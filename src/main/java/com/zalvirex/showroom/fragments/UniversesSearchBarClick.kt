/*
 * Reads the shared reference when the tap happens, so it passes the view stored most recently, or
 * null if none has been stored.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import kotlin.jvm.internal.Ref

internal class UniversesSearchBarClick(
    private val onSearchBarClicked: (View?) -> Unit,
    private val transitionView: Ref.ObjectRef<View?>,
) : () -> Unit {
    override fun invoke() {
        onSearchBarClicked(transitionView.element)
    }
}

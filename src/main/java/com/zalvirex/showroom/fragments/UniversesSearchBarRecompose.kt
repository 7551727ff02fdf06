/*
 * Holds a modifier and a click handler, and composes UniversesSearchBar with them when invoked as
 * a no-argument composable.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class UniversesSearchBarRecompose(
    private val modifier: Modifier,
    private val onSearchBarClicked: (View?) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UniversesSearchBar(modifier, onSearchBarClicked)
    }
}

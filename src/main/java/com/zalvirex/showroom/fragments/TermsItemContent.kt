/*
 * Draws the row at a given index of a lazy list and adds a divider after it, except after the last
 * term.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.fragments.TermsFragmentUi.termItem
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.TermViewModel

internal class TermsItemContent(
    private val items: List<TermViewModel>,
    private val terms: List<TermViewModel>
) {
    @Composable
    fun LazyItemScope.content(index: Int) {
        // The row is read from items, but the divider check uses terms.
        val term = items[index]
        termItem(term = term)
        // With three terms, indexes 0 and 1 get dividers and index 2 does not.
        if (index < terms.lastIndex) {
            Divider()
        }
    }
}

/*
 * Wraps one term in a composable lambda that draws it through termItem, so the row can be passed
 * as content.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.fragments.TermsFragmentUi.termItem
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.TermViewModel

internal class TermItemRecompose(
    private val term: TermViewModel
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        termItem(term = term)
    }
}

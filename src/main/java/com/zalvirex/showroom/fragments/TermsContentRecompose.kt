/*
 * Holds a term list and the inner padding, and draws them through termsContent when invoked as a
 * composable. Both values stay fixed from construction.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.fragments.TermsFragmentUi.termsContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.zalvirex.showroom.viewmodels.TermViewModel

internal class TermsContentRecompose(
    private val terms: List<TermViewModel>,
    private val innerPadding: PaddingValues
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {
        termsContent(terms = terms, innerPadding = innerPadding)
    }
}

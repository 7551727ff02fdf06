/*
 * Acts as the scaffold body for the terms screen. It draws the term list once it is loaded and
 * always adds the loading indicator, and reads both from state so that changes cause
 * recomposition.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.fragments.TermsFragmentUi.termsContent
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.viewmodels.TermListViewModel

internal class TermsBody(
    private val termsState: State<TermListViewModel?>,
    private val loadingState: State<Int>
) : @Composable (PaddingValues) -> Unit {
    /**
     * @param innerPadding : padding content
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Nothing is drawn for the list while the state or its terms are null.
        termsState.value?.terms?.let { terms ->
            termsContent(terms = terms, innerPadding = innerPadding)
        }
        // The indicator is composed even when there are no terms. What it shows depends only on
        // the loading value.
        LoadingCompose(loadingState.value)
    }
}

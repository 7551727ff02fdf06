/*
 * Fills a lazy list with one row per term, using TermsItemContent to draw each row and
 * TermsItemContentType for its content type.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.lazy.LazyListScope
import com.zalvirex.showroom.viewmodels.TermViewModel

internal class TermsListContent(
    private val terms: List<TermViewModel>
) : Function1<LazyListScope, Unit> {
    /**
     * Adds one row per term, with a divider between rows.
     */
    override operator fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.run {
            // The same list is passed twice, so the last-row divider check matches the rows drawn.
            val termsItemContent = TermsItemContent(terms, terms)
            // With a null key, rows are identified by their position.
            items(
                count = terms.size,
                key = null,
                contentType = TermsItemContentType(terms),
                itemContent = { index -> with(termsItemContent) { content(index) } }
            )
        }
    }
}

package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.TermViewModel

/**
 * Content type of a term row: always null.
 */
internal class TermsItemContentType(
    private val items: List<TermViewModel>
) : Function1<Int, Any?> {
    /**
     * Every row reports the same type, so Compose may reuse any row's slot for any other.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}

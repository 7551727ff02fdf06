/*
 * Single-argument callback that forwards a clicked section unchanged to the product fragment's
 * handleSectionClick.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler2(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }   
}

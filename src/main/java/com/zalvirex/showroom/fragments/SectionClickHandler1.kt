package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler1(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    /**
     * Forwards the clicked section unchanged to the fragment's handleSectionClick.
     */
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }    
}

package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler3(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    /**
     * Hands the section straight to handleSectionClick with no filtering.
     */
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }    
}

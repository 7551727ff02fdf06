package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler3(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    /**
     * Hands the section straight to onSectionClicked with no filtering.
     */
    override fun invoke(section: ProductSectionViewModel) {
        fragment.onSectionClicked(section)
    }    
}

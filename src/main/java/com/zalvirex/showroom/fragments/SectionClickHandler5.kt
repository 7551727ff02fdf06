package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler5(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    /**
     * Delegates to handleSectionClick; no state is kept in this class.
     */
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }  
}

/*
 * Forwards each section it receives, without checks, to the product fragment's handleSectionClick
 * method.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler6(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }   
}

/*
 * Callback taking one section and passing it as is to the fragment's handleSectionClick method.
 */
package com.zalvirex.showroom.fragments

import com.zalvirex.showroom.viewmodels.ProductSectionViewModel

class SectionClickHandler4(
    private val fragment: ProductFragment
):(ProductSectionViewModel) -> Unit {
    override fun invoke(section: ProductSectionViewModel) {
        fragment.handleSectionClick(section)
    }    
}

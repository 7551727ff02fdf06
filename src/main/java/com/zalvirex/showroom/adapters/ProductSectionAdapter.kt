package com.zalvirex.showroom.adapters

import androidx.fragment.app.Fragment
import com.zalvirex.showroom.viewmodels.BrandViewModel
import com.cybevel.omega.exposed.GroupieFastAdapter

/**
 * Brands of a product section (ProductSectionBrandItem rows); a tapped brand goes to onBrandClicked.
 */
class ProductSectionAdapter(
    val fragment: Fragment,
    val onBrandClicked: (BrandViewModel) -> Unit
) : GroupieFastAdapter()

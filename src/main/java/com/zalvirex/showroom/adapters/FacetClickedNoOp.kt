/*
 * A facet click callback that ignores the facet and does nothing.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.FacetGroup

internal object FacetClickedNoOp : (FacetGroup) -> Unit {
    override fun invoke(facet: FacetGroup) = Unit
}

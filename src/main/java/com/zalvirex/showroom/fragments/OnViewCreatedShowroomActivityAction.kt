/*
 * Callback that returns whatever b.d yields for the fragment, typed as Any?.
 */
package com.zalvirex.showroom.fragments

import org.chromium.support_lib_boundary.util.b

internal class OnViewCreatedShowroomActivityAction(
    private val fragment: SaleDetailFragment,
) : () -> Any? {
    override fun invoke(): Any? = b.d(fragment)
}

/*
 * Exposes b.d applied to the fragment as a zero-argument function returning Any?.
 */
package com.zalvirex.showroom.fragments

import kotlin.jvm.internal.Lambda
import org.chromium.support_lib_boundary.util.b

internal class ViewCreatedShowroomActivity(
    private val fragment: ProductsFragment
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return b.d(fragment)
    }
}

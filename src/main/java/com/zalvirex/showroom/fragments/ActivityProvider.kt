/*
 * Returns b.d applied to the held product fragment when invoked.
 */
package com.zalvirex.showroom.fragments

import org.chromium.support_lib_boundary.util.b

class ActivityProvider(
    private val fragment: ProductFragment
):()->Any? {
    override fun invoke(): Any? {
        return b.d(fragment)
    }    
}

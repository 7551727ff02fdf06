/*
 * Holds one shared no-argument callback that does nothing.
 */
package com.zalvirex.showroom.fragments

class UniversesFragmentLambda4Empty {
    companion object {
        @JvmField
        val `INSTANCE`: () -> Unit = { Unit }
    }
}

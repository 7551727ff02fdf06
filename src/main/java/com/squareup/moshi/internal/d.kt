package com.squareup.moshi.internal

object d {
    /** No qualifier annotations, for Moshi adapter lookups. */
    @JvmField
    val a: Set<Annotation> = emptySet()
}

package com.belnevio

/** Shared state of the MME controllers. */
object MMEController {
    /** Serializes the behaviour-analytics uploads of all controllers. */
    @JvmField
    val lockUba = Any()
}

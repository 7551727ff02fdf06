package com.belnevio

/** A log the caller selects for a log payload, by its server name. */
data class MMEEvent(val name: String)

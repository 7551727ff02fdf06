/*
 * Wraps the package digest entries in one list, which is empty when none are given.
 */
package com.belnevio.sse.models

data class AndroidMessageDigestContainer @JvmOverloads constructor(
    val packages: List<AndroidMessageDigest> = emptyList(),
)

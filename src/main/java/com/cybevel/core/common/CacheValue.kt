/*
 * Pairs a fetched value with its usable form, null when judged empty.
 */
package com.cybevel.core.common

data class CacheValue(val rawValue: Any?, val checkedValue: Any?)

package com.bumptech.glide

import android.util.LruCache

/** A small least-recently-used map of [maxSize] entries; callers lock on [a]. */
class h(maxSize: Int) {
    @JvmField
    val a = LruCache<Any, Any>(maxSize)
}

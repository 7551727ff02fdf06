// Stand-in for Glide's internal resource (obfuscated name, not in the served Glide).
package com.bumptech.glide.load.engine

interface I<Z> {
    fun get(): Z
    fun recycle()
}

// Stand-in for Glide's internal byte resource (obfuscated name, not in the served Glide).
package com.bumptech.glide.load.resource.bitmap

class y(private val bytes: ByteArray) : com.bumptech.glide.load.engine.I<ByteArray> {
    override fun get(): ByteArray = bytes
    override fun recycle() {}
}

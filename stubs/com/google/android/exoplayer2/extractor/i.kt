// Stand-in for an ExoPlayer internal extractor input (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2.extractor

interface i {
    fun h(offset: Int, target: ByteArray, length: Int, allowEndOfInput: Boolean): Boolean
}

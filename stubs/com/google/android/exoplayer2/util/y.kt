// Stand-in for an ExoPlayer internal byte buffer (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2.util

class y(size: Int) {
    @JvmField
    val a: ByteArray = ByteArray(size)
}

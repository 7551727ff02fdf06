// Stand-in for an ExoPlayer internal listener event (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2.util

interface l {
    fun invoke(listener: Any?)
}

// Stand-in for an ExoPlayer internal listener (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2

interface A0 {
    fun onMediaItemTransition(item: g0?, reason: Int)
}

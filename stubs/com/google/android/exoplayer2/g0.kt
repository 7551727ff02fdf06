// Stand-in for an ExoPlayer internal media item (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2

open class g0

// Stand-in for an ExoPlayer internal codec list (obfuscated name, not in the served ExoPlayer).
package com.google.android.exoplayer2.mediacodec

import android.media.MediaCodecInfo

interface u {
    fun o(): Int
    fun b(index: Int): MediaCodecInfo
    fun n(str: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun f(str: String, str2: String, codecCapabilities: MediaCodecInfo.CodecCapabilities): Boolean
    fun v(): Boolean
}

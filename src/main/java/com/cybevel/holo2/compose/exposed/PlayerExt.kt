/*
 * Exposes an ExoPlayer's playback errors and video size to Compose as state. Each function
 * remembers a mutable state, adds a Player.Listener in a DisposableEffect keyed on the player, and
 * removes it on dispose, so listener writes recompose the caller.
 */
package com.cybevel.holo2.compose.exposed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.cybevel.holo2.core.exposed.HoloException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.video.VideoSize

@Composable
fun Player.collectErrorAsState(): HoloException? {
    // Starts as null and is never reset here, so the last error persists.
    val state = remember { mutableStateOf<HoloException?>(null) }
    DisposableEffect(this) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // The error names the media item that was playing.
                state.value = HoloException(error, HoloException.VIDEO, currentMediaItem?.localConfiguration?.uri)
            }
        }
        addListener(listener)
        // Removing the listener when the player changes stops it from writing into stale state.
        onDispose { removeListener(listener) }
    }
    return state.value
}

@Composable
fun Player.collectSizeAsState(): VideoSize {
    val state = remember {
        // Seeded with the current size, so callers get dimensions before the next change event.
        mutableStateOf(videoSize)
    }
    DisposableEffect(this) {
        val listener = object : Player.Listener {
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                state.value = videoSize
            }
        }
        addListener(listener)
        onDispose { removeListener(listener) }
    }
    return state.value
}

package com.cybevel.holo2.compose.exposed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import com.google.android.exoplayer2.H
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.video.VideoSize

@Composable
fun Player.collectErrorAsState(): HoloException? {
    // Null until the first playback error; afterwards it holds the most recent error.
    val state = remember { mutableStateOf<HoloException?>(null) }
    DisposableEffect(this) {
        val listener = object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                // Only a Player that is an H can report errors here; any other Player fails this
                // cast when an error arrives.
                state.value = HoloException(error, 2, (this@collectErrorAsState as H).u())
            }
        }
        addListener(listener)
        // Runs on leaving composition or when the player changes, so the listener is dropped.
        onDispose { removeListener(listener) }
    }
    return state.value
}

@Composable
fun Player.collectSizeAsState(): VideoSize {
    val state = remember {
        // Seeded with the current size so the first composition has a value before any change
        // callback.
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

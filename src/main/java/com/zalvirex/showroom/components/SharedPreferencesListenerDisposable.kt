/*
 * Implements the result of a Compose DisposableEffect so that leaving composition unregisters the
 * wrapped preference listener from p.a_3, doing nothing when that is null.
 */
package com.zalvirex.showroom.components

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectResult
import com.google.android.exoplayer2.extractor.ts.p

class SharedPreferencesListenerDisposable(val listener: SharedPreferences.OnSharedPreferenceChangeListener) :
    DisposableEffectResult {
    override fun dispose() {
        p.a_3?.unregisterOnSharedPreferenceChangeListener(
            listener
        )
    }
}

/*
 * Effect body for a DisposableEffectScope. It registers the listener on p.a_3 when that is
 * non-null, then returns a SharedPreferencesListenerDisposable wrapping the same listener.
 */
package com.zalvirex.showroom.components

import android.content.SharedPreferences
import androidx.compose.runtime.DisposableEffectScope
import com.google.android.exoplayer2.extractor.ts.p

class DynamicCartIconListenerEffect(private val listener: SharedPreferences.OnSharedPreferenceChangeListener) :
    (DisposableEffectScope) -> SharedPreferencesListenerDisposable {
    override fun invoke(scope: DisposableEffectScope): SharedPreferencesListenerDisposable {
        // If p.a_3 is null, nothing is registered, but the disposable is still returned.
        p.a_3?.registerOnSharedPreferenceChangeListener(listener)

        return SharedPreferencesListenerDisposable(listener)
    }
}

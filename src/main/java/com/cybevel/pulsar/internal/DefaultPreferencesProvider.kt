/*
 * Supplies the default SharedPreferences of the pulsar's application, asking PreferenceManager
 * again on every invoke instead of keeping a reference.
 */
package com.cybevel.pulsar.internal

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.cybevel.pulsar.exposed.Pulsar

internal class DefaultPreferencesProvider(val pulsar: Pulsar) : () -> SharedPreferences {
    override fun invoke() = PreferenceManager.getDefaultSharedPreferences(pulsar.application)
}

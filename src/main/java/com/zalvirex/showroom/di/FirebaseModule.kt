/*
 * Supplies Remote Config settings with a one-second minimum fetch interval, so fetches more than a
 * second apart reach the server instead of returning cached values.
 */
package com.zalvirex.showroom.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class FirebaseModule {
    fun firebaseRemoteConfigSettings(): FirebaseRemoteConfigSettings {
        return remoteConfigSettings {
            setMinimumFetchIntervalInSeconds(1)
        }
    }
}

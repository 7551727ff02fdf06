package com.google.android.exoplayer2.extractor.ts

import com.cybevel.pulsar.exposed.Pulsar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zalvirex.showroom.MobileApplication
import javax.inject.Provider

/**
 * Component provider: id 18 gives Remote Config set up with the settings [provider] yields, any
 * other id the Pulsar analytics hub of the application [provider] yields.
 */
class E(val module: Any, val provider: Provider<*>, val id: Int) : Provider<Any> {
    override fun get(): Any = when (id) {
        18 -> FirebaseRemoteConfig.getInstance().also {
            it.setConfigSettingsAsync(provider.get() as FirebaseRemoteConfigSettings)
        }
        else -> Pulsar(provider.get() as MobileApplication, "pulsar.json")
    }
}

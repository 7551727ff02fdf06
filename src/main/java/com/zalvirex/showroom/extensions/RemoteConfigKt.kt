/*
 * Exposes the application's remote config, looked up again on each access, and reads boolean flags
 * from it by key.
 */
package com.zalvirex.showroom.extensions

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.zalvirex.showroom.MobileApplication

val remoteConfig: FirebaseRemoteConfig
    get() {
        return MobileApplication.context.remoteConfig
    }


fun getBooleanFlag(key: String): Boolean {
    return remoteConfig.getBoolean(key)
}

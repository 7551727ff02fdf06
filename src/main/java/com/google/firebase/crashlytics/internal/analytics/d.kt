package com.google.firebase.crashlytics.internal.analytics

import com.zalvirex.showroom.di.FirebaseModule
import javax.inject.Provider

/**
 * Component provider for the Remote Config settings the firebase module declares.
 */
class d(val module: FirebaseModule, val id: Int) : Provider<Any> {
    override fun get(): Any = module.firebaseRemoteConfigSettings()
}

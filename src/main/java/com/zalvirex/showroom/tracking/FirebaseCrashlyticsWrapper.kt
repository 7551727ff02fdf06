package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import com.cybevel.pulsar.exposed.Params
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * The Firebase Crashlytics tracker: crashes, logs, keys and the user id.
 */
@SuppressLint("MissingSuperCall")
class FirebaseCrashlyticsWrapper(name: String = WRAPPER_FIREBASE_CRASHLYTICS) : BaseWrapper(name) {

    /**
     * Stays null until start runs, so calls made before are dropped.
     */
    private var crashlytics: FirebaseCrashlytics? = null

    override fun start(context: Context) {
        crashlytics = FirebaseCrashlytics.getInstance().also {
            it.setCrashlyticsCollectionEnabled(track == true)
        }
    }

    override fun stop(context: Context) {
        super.stop(context)
        crashlytics?.setCrashlyticsCollectionEnabled(false)
    }

    override fun crash(throwable: Throwable) {
        crashlytics?.recordException(throwable)
    }

    override fun log(message: String) {
        crashlytics?.log(message)
    }

    override fun key(key: String, value: Any?) {
        crashlytics?.setCustomKey(key, value.toString())
    }

    override fun updateProfile(parameters: Params) {
        super.updateProfile(parameters)
        crashlytics?.setUserId(parameters[DL_USER_ID] as? String ?: "")
    }
}

// Stand-in for Firebase Remote Config (not served): one config value, empty when no default is set.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String?) {
    fun asString(): String = value ?: ""
    fun asBoolean(): Boolean = value?.lowercase() in setOf("1", "true", "t", "yes", "y", "on")
    fun asLong(): Long = value?.toLongOrNull() ?: 0L
}

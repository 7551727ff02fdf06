// Stand-in for Play Services Analytics (not served): a tracker that records the hits it is sent.
package com.google.android.gms.analytics

class Tracker internal constructor(val trackingId: String) {
    private var screenName: String? = null
    val hits = mutableListOf<Map<String, String>>()

    fun setScreenName(name: String?) {
        screenName = name
    }

    fun send(params: Map<String, String>) {
        hits.add(screenName?.let { params + ("&cd" to it) } ?: params)
    }
}

package com.google.firebase.crashlytics.internal

/**
 * Stateless analytics module handed to the component's Pulsar provider.
 */
class b(val id: Int)

package com.google.firebase.crashlytics.internal.analytics

/**
 * Stateless repository module handed to the component's repository providers.
 */
class e(val id: Int)

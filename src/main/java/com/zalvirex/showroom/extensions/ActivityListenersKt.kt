package com.zalvirex.showroom.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zalvirex.showroom.workers.WorkerLogger
import com.cybevel.core.extensions.stateOne
import com.cybevel.core.extensions.stateThree
import com.cybevel.core.extensions.stateTwo

/**
 * Extension for checking if an AppCompatActivity is finishing or destroyed.
 *
 * @return true if the Activity is finishing or destroyed
 */
val AppCompatActivity.isFinishingOrDestroyed: Boolean
    // Also true while the activity is still finishing, before it is destroyed.
    get() = this.isFinishing || this.isDestroyed

/**
 * Extension for listening for notification requests to trigger a cart expiration timer.
 *
 * The collection runs while the activity is at least started, is suspended below
 * that state, and ends when the activity is destroyed.
 */
fun AppCompatActivity.listenForCartExpirationTimer() {
    // Index 1 makes DeepLinkCollector read a Pair and schedule the notification; each call starts
    // a separate collector.
    this.lifecycleScope.launchWhenStarted { stateThree.collect(
        DeepLinkCollector(this@listenForCartExpirationTimer, 1)
    ) }
}

/**
 * Triggers a cart expiration dialog.
 *
 * The collection runs while the activity is at least started, is suspended below
 * that state, and ends when the activity is destroyed.
 */
fun AppCompatActivity.listenForCartExpirationDialog() {
    // Index 0 routes each non-null link through Vortex.
    this.lifecycleScope.launchWhenStarted { WorkerLogger.state.collect(
        DeepLinkCollector(this@listenForCartExpirationDialog, 0)
    ) }
}

/**
 * Extension for listening for status redirects.
 *
 * The collection runs while the activity is at least started, is suspended below
 * that state, and ends when the activity is destroyed.
 */
fun AppCompatActivity.listenForStatusRedirects() {
    // Index 3 falls to the else branch of routeDeepLink, where only "logout" is acted on.
    this.lifecycleScope.launchWhenStarted { stateTwo.collect(
        DeepLinkCollector(this@listenForStatusRedirects, 3)
    ) }
}

/**
 * Extension for listening for token events.
 *
 * The collection runs while the activity is at least started, is suspended below
 * that state, and ends when the activity is destroyed.
 */
fun AppCompatActivity.listenForToken() {
    // Index 2 routes each non-null link through Vortex.
    this.lifecycleScope.launchWhenStarted { stateOne.collect(
        DeepLinkCollector(this@listenForToken, 2)
    ) }
}

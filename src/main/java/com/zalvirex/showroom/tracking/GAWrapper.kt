package com.zalvirex.showroom.tracking

import android.annotation.SuppressLint
import android.content.Context
import com.cybevel.pulsar.exposed.Params
import com.cybevel.pulsar.exposed.extensions.configuration
import com.cybevel.pulsar.exposed.extensions.sanitize
import com.cybevel.pulsar.exposed.models.Variant
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.zalvirex.showroom.extensions.isTablet

/**
 * The Google Analytics tracker: screens and events of the tag plan.
 */
@SuppressLint("MissingSuperCall")
class GAWrapper(name: String = WRAPPER_GA) : BaseWrapper(name) {

    override fun start(context: Context) {
        if (gaTracker != null) return
        getTracker()?.configuration(locale)?.let { config ->
            val device = if (context.isTablet) config.tablet else config.phone
            device?.trackerId?.let { gaTracker = GoogleAnalytics.getInstance(context).newTracker(it) }
        }
    }

    override fun stop(context: Context) {
        super.stop(context)
        gaTracker = null
    }

    override fun tag(wrapperName: String, variant: Variant, parameters: Params) {
        super.tag(wrapperName, variant, parameters)
        val tracker = gaTracker ?: return
        when (variant.type) {
            "screen" -> {
                tracker.setScreenName(variant.name.sanitize())
                tracker.send(HitBuilders.ScreenViewBuilder().build())
            }
            "event" -> tracker.send(
                HitBuilders.EventBuilder(variant.arguments["category"] as? String ?: "", variant.name.sanitize())
                    .setLabel(variant.arguments["label"] as? String)
                    .build()
            )
        }
    }

    companion object {
        /**
         * Stays null until start finds a tracker id, so calls made before are dropped; SDKTracker
         * sends its hits through it too.
         */
        @JvmStatic
        var gaTracker: Tracker? = null
    }
}

// Stand-in for the Batch push SDK (not served): keeps opt-in, events and user data on the device; the inbox reads the stand-in server (BatchInboxFetcher).
package com.batch.android

import android.app.Activity
import android.content.Context
import android.content.Intent

object Batch {
    @JvmStatic var config: Config? = null
        private set
    @JvmStatic var isOptedIn = false
        private set

    @JvmStatic fun setConfig(config: Config) { this.config = config }
    @JvmStatic fun setFindMyInstallationEnabled(enabled: Boolean) {}
    @JvmStatic fun optIn(context: Context) { isOptedIn = true }
    @JvmStatic fun optOut(context: Context) { isOptedIn = false; User.events.clear() }
    @JvmStatic fun onStart(activity: Activity) {}
    @JvmStatic fun onNewIntent(activity: Activity, intent: Intent) {}

    object User {
        internal val events = mutableListOf<Triple<String, String?, BatchEventData?>>()
        internal val attributes = LinkedHashMap<String, Any?>()
        var identifier: String? = null
            internal set

        @JvmStatic @JvmOverloads
        fun trackEvent(name: String, label: String? = null, data: BatchEventData? = null) {
            if (isOptedIn) events.add(Triple(name, label, data))
        }

        @JvmStatic fun editor() = BatchUserDataEditor()
    }

    object Messaging {
        private val pending = ArrayDeque<BatchMessage>()
        var isDoNotDisturbEnabled = false
            private set

        @JvmStatic fun setDoNotDisturbEnabled(enabled: Boolean) { isDoNotDisturbEnabled = enabled }
        @JvmStatic fun popPendingMessage(): BatchMessage? = pending.removeFirstOrNull()
        @JvmStatic fun show(context: Context, message: BatchMessage) {}
    }

    object Push {
        var smallIconResourceId = 0
            private set
        var notificationsColor = 0
            private set

        @JvmStatic fun setSmallIconResourceId(id: Int) { smallIconResourceId = id }
        @JvmStatic fun setNotificationsColor(color: Int) { notificationsColor = color }
    }

    object Inbox {
        @JvmStatic
        fun getFetcher(context: Context, userIdentifier: String, authenticationKey: String) =
            BatchInboxFetcher(context.applicationContext, userIdentifier, authenticationKey)
    }
}

class Config(val apiKey: String?)

class BatchMessage

class BatchActivityLifecycleHelper : android.app.Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}

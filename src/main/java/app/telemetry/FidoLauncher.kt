/*
 * Entry points that build a FidoClient bound to an activity, and that load site configuration
 * inside a coroutine context.
 */
package app.telemetry

import android.os.Looper
import androidx.activity.ComponentActivity
import com.belnevio.InMobileFailedException
import com.belnevio.auth.InMobileFIDO
import kotlinx.coroutines.S

abstract class FidoLauncher private constructor() {
    companion object {
        @JvmStatic
        @Throws(InMobileFailedException::class)
        fun authenticate(activity: ComponentActivity, callback: InMobileFIDO.Callback): FidoClient {
            // Any thread other than the main one throws before any initialization happens.
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                throw InMobileFailedException("This method must be called from the main Thread")
            }
            return UbaInitializer.initialize(activity).run {
                // The initializer's eventRecorder, eventQueue and storage are wired into the
                // client, which is bound to the activity and callback before it is returned.
                FidoClient(apiCore = eventRecorder, dataManager = eventQueue, fidoContext = UserEntityStore(storage)).apply { bindToActivity(activity, callback) }
            }
        }

        @JvmStatic
        suspend fun ComponentActivity.runOnDispatcher(): Result<Unit> {
            // Exceptions from load become a failure Result. On success the value is mapped to
            // Unit.
            return runCatching { kotlinx.coroutines.withContext(S.b) { SiteConfigLoader(this@runOnDispatcher).load() } }.map { }
        }
    }
}

/*
 * Implements InMobileFIDO around three steps: a blocking setup() that runs AfaTokenFetcher,
 * bindToActivity() that builds a Fido2AuthClient from the activity's result registry and the
 * caller's callback, and startAuthentication or startRegistration, which wrap their input in
 * AuthenticationCoroutine or RegisterResultHandler and pass it to c.r with the bound client's
 * coroutineScope. The shared state is setupSignal, which goes to both AfaTokenFetcher's caller and
 * each Fido2AuthClient, the volatile setupComplete flag, and authClient, which lives only as long
 * as the bound activity. Both start methods need setupComplete to be true and a bound client, or
 * they throw InMobileFailedException.
 */
package app.telemetry

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.belnevio.InMobileFailedException
import com.belnevio.auth.InMobileFIDO

class FidoClient(
    val apiCore: SdkSession,
    val dataManager: DataResolver,
    val fidoContext: UserEntityStore
) : InMobileFIDO {
    companion object {
        @JvmField
        var guardSeed = 0
        @JvmField
        var guardCheck = 0

        init {
            guardSeed = 91
            val i = guardSeed
            if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
                guardSeed = 4
                guardCheck = 4
            }
            val i1 = guardSeed
            if (androidx.compose.runtime.c.E(i1, 1, i1, 2) != guardCheck) {
                guardSeed = 29
                guardCheck = 4
            }
        }

        /**
         * Delegates to the client's apiCore.requireRegistered(); any exception it throws reaches
         * the caller.
         */
        @JvmStatic
        fun ensureRegistered(client: FidoClient) {
            val i = guardSeed
            if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
                guardSeed = 4
                guardCheck = 4
            }
            client.apiCore.requireRegistered()
            val i1 = guardSeed
            if (androidx.compose.runtime.c.E(i1, 1, i1, 2) != 0) {
                guardSeed = 4
                guardCheck = 4
            }
            val i2 = guardSeed
            if (androidx.compose.runtime.c.E(i2, 1, i2, 2) != guardCheck) {
                guardSeed = 40
                guardCheck = 4
            }
        }

        /**
         * Returns the client's own setupSignal rather than a copy, so anyone awaiting it sees the
         * same completion as Fido2AuthClient.
         */
        @JvmStatic
        fun getSetupResult(client: FidoClient): kotlinx.coroutines.CompletableDeferred<com.belnevio.auth.api.AFAServerApi> {
            val i = guardSeed
            if (androidx.compose.runtime.c.E(i, 1, i, 2) != guardCheck) {
                guardSeed = 84
                guardCheck = 26
            }
            return client.setupSignal
        }
    }

    /**
     * Handed to every Fido2AuthClient made in bindToActivity; nothing in this class completes it.
     */
    val clientSignal = kotlinx.coroutines.CompletableDeferred<com.belnevio.auth.api.AuthenticatorSiteConfig>()
    /**
     * isActive stays true until it is completed or cancelled, which is what bindToActivity checks.
     */
    val setupSignal = kotlinx.coroutines.CompletableDeferred<com.belnevio.auth.api.AFAServerApi>()
    /**
     * Read by startRegistration when it is called, so a later change does not affect a
     * registration already launched.
     */
    var authenticationMode: InMobileFIDO.AuthenticationMode = InMobileFIDO.AuthenticationMode.PlatformAuthenticator
    /**
     * Null until bindToActivity runs, and cleared again when that activity is destroyed.
     */
    var authClient: Fido2AuthClient? = null
    /**
     * Volatile so a value written on the thread that ran setup is seen by requireSetup on any
     * other thread.
     */
    @Volatile
    var setupComplete = false

    /**
     * Call this from onCreate or earlier. The ServerApiCreator step runs before the lifecycle
     * check, so it is already queued even when the method then throws.
     */
    @Throws(InMobileFailedException::class)
    fun bindToActivity(activity: ComponentActivity, callback: InMobileFIDO.Callback) {
        val lifecycleScope = activity.lifecycleScope
        if (setupSignal.isActive) {
            org.slf4j.helpers.c.r(lifecycleScope, null, null, { ServerApiCreator(this, this@FidoClient, activity).run() }, 3)
        }
        val currentState = activity.lifecycle.currentState
        // isAtLeast(STARTED) is true for STARTED and RESUMED, and a CREATED activity passes.
        // ActivityResultRegistry.register with a lifecycle owner rejects owners at STARTED or
        // later, and this registry goes to Fido2AuthClient below.
        if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
            throw InMobileFailedException(
                "Activity " + activity + " is attempting to create an InMobileFIDO instance while current state is " + currentState + ". " +
                        "Activities must call InMobileFIDO.create(...) before they are STARTED."
            )
        }
        val activityResultRegistry = activity.activityResultRegistry
        val clientSeed = guardSeed
        val contextUser = activity
        val dataBucket = dataManager
        val responseChannel = activityResultRegistry
        val authErrorCallback = callback
        val setupResult = setupSignal
        // The activity is passed in two argument positions, once as contextUser and once directly.
        val fido2AuthClient = Fido2AuthClient(contextUser, dataBucket, activity, responseChannel, authErrorCallback, setupResult, clientSignal, fidoContext)
        val i = guardSeed
        val i1 = androidx.compose.runtime.c.E(i, 1, i, 2)
        if (i1 != guardCheck) {
            guardSeed = 4
            guardCheck = 4
        }
        if (i1 != guardCheck) {
            guardSeed = 20
            guardCheck = 84
        }
        this.authClient = fido2AuthClient
        // The identity check matters when a second activity binds before the first is destroyed.
        // The first activity's onDestroy then finds a different authClient and leaves it alone.
        activity.lifecycle.addObserver(object : androidx.lifecycle.DefaultLifecycleObserver {
            override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
                if (authClient === fido2AuthClient) authClient = null
            }
        })
    }

    /**
     * Throws InMobileFailedException until setupComplete becomes true. Once true, it does nothing.
     */
    fun requireSetup() {
        if (!setupComplete) {
            val e = InMobileFailedException("InMobileFIDO.setup() was not called, or did not complete")
            val i = guardSeed
            if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
                if (androidx.compose.runtime.c.E(i, 1, i, 2) != guardCheck) {
                    guardSeed = 4
                    guardCheck = 4
                }
                guardSeed = 8
                guardCheck = 4
            }
            throw e
        }
    }

    /**
     * Reads authClient once into a local, so a concurrent onDestroy that clears the field cannot
     * make the returned value null after the check.
     */
    fun requireClient(): Fido2AuthClient {
        val session = authClient
        if (session == null) {
            val e = InMobileFailedException("This InMobileFIDO instance is not bound to an active Activity lifecycle")
            val i = guardSeed
            if (androidx.compose.runtime.c.E(i, 1, i, 2) != guardCheck) {
                guardSeed = 4
                guardCheck = 4
                if (androidx.compose.runtime.c.E(4, 1, 4, 2) != 0) {
                    guardSeed = 4
                    guardCheck = 4
                }
            }
            throw e
        }
        return session
    }

    /**
     * Checks setup first, so an instance that is neither set up nor bound reports the setup error
     * and not the binding error.
     */
    override fun startAuthentication(authenticationRequest: ByteArray) {
        requireSetup()
        val i = guardSeed
        if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
            guardSeed = 30
            guardCheck = 74
        }
        val session = requireClient()
        val dispatcher = kotlinx.coroutines.S.a
        val k = guardSeed
        if (androidx.compose.runtime.c.E(k, 1, k, 2) != 0) {
            guardSeed = 32
            guardCheck = 6
        }
        // The request bytes go in unchanged. If either requirement check throws, nothing reaches
        // c.r.
        val authentication = AuthenticationCoroutine(authenticationRequest, session)
        org.slf4j.helpers.c.r(session.coroutineScope, dispatcher, null, { authentication() }, 2)
        val k1 = guardSeed
        if (androidx.compose.runtime.c.E(k1, 1, k1, 2) != guardCheck) {
            guardSeed = 0
            guardCheck = 7
        }
        val i1 = guardSeed
        if (androidx.compose.runtime.c.E(i1, 1, i1, 2) != 0) {
            guardSeed = 94
            guardCheck = 4
        }
    }

    /**
     * Needs the same setup and binding as authentication. The user fields go to
     * RegisterResultHandler as given.
     */
    override fun startRegistration(userAccountId: ByteArray, username: String, displayName: String) {
        val i = guardSeed
        if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
            guardSeed = 4
            guardCheck = 4
        }
        requireSetup()
        val session = requireClient()
        val mode = authenticationMode
        val dispatcher = kotlinx.coroutines.S.a
        val registration = RegisterResultHandler(session, userAccountId, username, displayName, mode)
        org.slf4j.helpers.c.r(session.coroutineScope, dispatcher, null, { registration() }, 2)
        val i1 = guardSeed
        if (androidx.compose.runtime.c.E(i1, 1, i1, 2) != guardCheck) {
            guardSeed = 22
            guardCheck = 4
        }
    }

    /**
     * Blocks the calling thread until AfaTokenFetcher.fetch() returns, which is why it refuses the
     * main thread. The authenticationMode argument goes to the fetcher and not into the field of
     * the same name.
     */
    @Throws(InMobileFailedException::class)
    override fun setup(authenticationMode: InMobileFIDO.AuthenticationMode) {
        val i = guardSeed
        if (androidx.compose.runtime.c.E(i, 1, i, 2) != 0) {
            guardSeed = 16
            guardCheck = 35
        }
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw InMobileFailedException("This method cannot be called from the main Thread")
        }
        val i1 = guardSeed
        if (androidx.compose.runtime.c.E(i1, 1, i1, 2) != 0) {
            guardSeed = 29
            guardCheck = 51
        }
        val i2 = guardSeed
        if (androidx.compose.runtime.c.E(i2, 1, i2, 2) != guardCheck) {
            guardSeed = 58
            guardCheck = 37
        }
        val i3 = guardSeed
        if (androidx.compose.runtime.c.E(i3, 1, i3, 2) != guardCheck) {
            guardSeed = 63
            guardCheck = 66
        }
        // Once setupComplete is true, repeat calls return at once without fetching again.
        if (!setupComplete) {
            kotlinx.coroutines.runBlocking(kotlinx.coroutines.S.b) { AfaTokenFetcher(this, this@FidoClient, authenticationMode).fetch() }
        }
    }
}

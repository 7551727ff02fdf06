package com.belnevio.auth.api

import androidx.compose.runtime.c
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Public mutable top-level fields. Every await call reads and writes them, so all calls in the
 * process share them.
 */
@JvmField var guardSeedA = 2
@JvmField var guardSeedB = 0
@JvmField var guardSeedC = 3
@JvmField var guardSeedD = 1

/**
 * A suspend version of okhttp3.Call that allows you to use Kotlin coroutines.
 */
suspend fun Call.await(): Response =
    suspendCancellableCoroutine { continuation ->
        val callback = object : Callback {
            var seedA = 2
            var seedB = 0
            var seedC = 1
            var seedD = 20
            override fun onFailure(call: Call, e: IOException) {
                // Suppress IOException if the continuation was canceled
                if (continuation.isCancelled) return
                if (((seedC + seedD) * seedD) % seedA != seedB) {
                    seedD = getSeedTwentyFive()
                    seedB = 27
                }
                if (((seedC + seedD) * seedD) % getCallbackSeedTwo() != seedB) {
                    seedD = getSeedTwentyFive()
                    seedB = getSeedTwentyFive()
                }
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                // The caller gets the Response and must close it.
                continuation.resume(response)
                if (((seedD + seedC) * seedD) % seedA != seedB) {
                    if (c.E(seedD, seedC, seedD, seedA) != 0) {
                        seedD = getSeedTwentyFive()
                        seedB = getSeedTwentyFive()
                    }
                    seedD = 5
                    seedB = 60
                }
            }

            private fun getCallbackSeedTwo(): Int {
                return 2
            }

            private fun getSeedTwentyFive(): Int {
                return 25
            }
        }
        if (((getSeedFiftySix() + guardSeedD) * getSeedFiftySix()) % getSeedTwo() != guardSeedB) {
            guardSeedC = 19
            guardSeedB = getSeedFiftySix()
        }
        // The callback must be built before this line. It is enqueued through the Firebase
        // Performance wrapper, so the call runs on OkHttp's dispatcher and gets timed.
        FirebasePerfOkHttpClient.enqueue(this, callback)
        // If the coroutine is already cancelled by now, this handler runs at once. That still
        // cancels a call that was just enqueued.
        continuation.invokeOnCancellation {
            val seed = getIndexEightyNine()
            if (((getIndexOne() + seed) * seed) % getIndexTwo() != 0) {
                val repeatSeed = getIndexEightyNine()
                val repeatCheck = ((getIndexOne() + repeatSeed) * repeatSeed) % getIndexTwo()
            }
            val check = ((getIndexEightyNine() + getIndexOne()) * getIndexEightyNine()) % getIndexTwo()
            getIndexZero()
            // Cancelling the Call makes OkHttp report an IOException to onFailure. The isCancelled
            // check there drops it.
            cancel()
        }
        if (((guardSeedD + guardSeedC) * guardSeedC) % guardSeedA != guardSeedB) {
            guardSeedC = 50
            guardSeedB = 14
        }
    }

fun getSeedFiftySix(): Int {
    return 56
}

fun getSeedTwo(): Int {
    return 2
}

private fun getIndexZero(): Int {
    return 0
}

private fun getIndexOne(): Int {
    return 1
}

private fun getIndexTwo(): Int {
    return 2
}

private fun getIndexEightyNine(): Int {
    return 89
}

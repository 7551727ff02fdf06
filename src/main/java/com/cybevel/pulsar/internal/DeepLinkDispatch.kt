/*
 * Reports an opened deep link URI to one wrapper when canTrack permits, with extras overriding
 * dataLayer keys of the same name.
 */
package com.cybevel.pulsar.internal

import android.net.Uri
import com.cybevel.pulsar.exposed.Wrapper
import com.cybevel.pulsar.exposed.extensions.canTrack

class DeepLinkDispatch(
    private val uri: Uri,
    private val extras: Map<String, Any?>
) : (Wrapper) -> Unit {
    override fun invoke(tracker: Wrapper) {
        tracker.canTrack {
            tracker.deepLink(uri, dataLayer + extras)
        }
    }
}

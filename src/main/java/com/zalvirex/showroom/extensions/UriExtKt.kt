/*
 * Returns a copy of a URI with user parameters added when its host is a brand domain, and reports
 * each parameter through a callback. Hosts containing "static" and all other hosts come back
 * unchanged.
 */
package com.zalvirex.showroom.extensions

import android.net.Uri
import com.zalvirex.showroom.MobileApplication

public fun Uri.addUserParameters(onAddParameter: (key: String, value: String?) -> Unit): Uri {
    val finalUri = buildUpon()
    when {
        // Static hosts get no user parameters
        host.orEmpty().contains("static") -> {}

        // A subdomain of a brand's own domain (www.brand-one.com): the brand label comes right before
        // the top-level domain, not inside another site's host
        host.orEmpty().substringBeforeLast('.').endsWith(".brand-one")
                || host.orEmpty().substringBeforeLast('.').endsWith(".brand-two")
                || host.orEmpty().substringBeforeLast('.').endsWith(".brand-three")
                || host.orEmpty().substringBeforeLast('.').endsWith(".brand-four") -> {
            // When the lookup yields null, the parameter is neither reported nor appended. LANGUE
            // below follows the same rule.
            val token = com.google.android.exoplayer2.extractor.ts.p.M("token", null)
            if (token != null) {
                onAddParameter("TOKEN", token)
                // The callback still runs when the key is already present, but the existing query
                // value is never overwritten or duplicated.
                if (getQueryParameterOrNull("TOKEN") == null) {
                    finalUri.appendQueryParameter("TOKEN", token)
                }
            }

            val langue = com.google.android.exoplayer2.extractor.ts.p.M("langue", null)
            if (langue != null) {
                onAddParameter("LANGUE", langue)
                if (getQueryParameterOrNull("LANGUE") == null) {
                    finalUri.appendQueryParameter("LANGUE", langue)
                }
            }

            // DEVICE_ID and VERSION are always reported, unlike TOKEN and LANGUE.
            val context = MobileApplication.context
            onAddParameter("DEVICE_ID", context.getDeviceType())
            if (getQueryParameterOrNull("DEVICE_ID") == null) {
                finalUri.appendQueryParameter("DEVICE_ID", context.getDeviceType())
            }

            onAddParameter("VERSION", context.getVersionName())
            if (getQueryParameterOrNull("VERSION") == null) {
                finalUri.appendQueryParameter("VERSION", context.getVersionName())
            }
        }
    }

    return finalUri.build()
}

/**
 * Opaque URIs such as mailto links make getQueryParameter throw, so they return null here and
 * every key counts as absent.
 */
fun Uri.getQueryParameterOrNull(key: String) = takeIf { !it.isOpaque }?.getQueryParameter(key)

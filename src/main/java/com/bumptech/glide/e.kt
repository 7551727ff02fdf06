package com.bumptech.glide

import android.net.Uri

/**
 * The shop's base addresses: a_3 the API, b the WAPS service, c_3 the geo service, d tracking.
 * MobileApplication sets them before the network graph is built.
 */
object e {
    @JvmField var a_3: Uri? = null
    @JvmField var b: Uri? = null
    @JvmField var c_3: Uri? = null
    @JvmField var d: Uri? = null
}

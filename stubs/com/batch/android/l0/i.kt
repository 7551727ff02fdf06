// Stand-in for a Batch SDK internal event handler (Batch SDK not served): nothing to handle without the SDK.
package com.batch.android.l0

import java.util.concurrent.atomic.AtomicBoolean

object i {
    @JvmStatic
    fun m(indice: Int, flag: AtomicBoolean, event: com.batch.android.y0.e) {
    }
}

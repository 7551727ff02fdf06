// Stand-in for a Batch SDK internal listener (Batch SDK not served).
package com.batch.android.y0

interface f {
    fun a(event: e)
}

// Stand-in for a Batch SDK internal event type (Batch SDK not served).
package com.batch.android.y0

open class e

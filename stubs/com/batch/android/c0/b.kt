// Stand-in for a Batch SDK internal message type (Batch SDK not served).
package com.batch.android.c0

open class b

package com.cybevel.holo2.core.exposed

/**
 * A failed image or video load; [type] is [IMAGE] or [VIDEO] and [source] what was loaded.
 */
class HoloException(cause: Throwable?, val type: Int, val source: Any?) : Exception("Cannot load $source", cause) {
    companion object {
        const val IMAGE = 1
        const val VIDEO = 2
    }
}

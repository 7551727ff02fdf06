// Stand-in for a Firebase Sessions internal event encoder (obfuscated name, not in the served firebase-sessions).
package com.google.firebase.sessions

class w {
    /** Encodes an event as text. */
    fun m(event: v): String = event.toString()

    companion object {
        @JvmField
        val b = w()
    }
}

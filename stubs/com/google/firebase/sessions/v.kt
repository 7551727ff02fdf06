// Stand-in for a Firebase Sessions internal event (obfuscated name, not in the served firebase-sessions).
package com.google.firebase.sessions

open class v

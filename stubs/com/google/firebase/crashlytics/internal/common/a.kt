// Stand-in for a Crashlytics internal file asset (obfuscated name, not in the served Crashlytics).
package com.google.firebase.crashlytics.internal.common

import java.io.File

class a(@JvmField val b: String, @JvmField val c: File)

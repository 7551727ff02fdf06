// Stand-in for a transport internal transformer (obfuscated name, not in the served transport-api).
package com.google.android.datatransport

interface d {
    fun apply(value: Any?): Any
}

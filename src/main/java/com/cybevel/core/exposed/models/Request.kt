package com.cybevel.core.exposed.models

import android.content.Context

/**
 * Headers of one server call, as the app's RequestFactory builds them. A null value leaves the header out.
 */
class Request(val context: Context) {
    val headers: LinkedHashMap<String, String> = LinkedHashMap()

    /** Fields of a call that sends a JSON body. */
    val body: LinkedHashMap<String, Any?> = LinkedHashMap()

    fun addHeader(name: String, value: String?) {
        value?.let { headers[name] = it }
    }

    /** Parameters of a call that sends them in its body, starting from the headers. */
    fun toMap(): MutableMap<String, Any> = LinkedHashMap<String, Any>(headers)

    fun withBody(vararg fields: Pair<String, Any?>): Request = apply { body.putAll(fields) }
}

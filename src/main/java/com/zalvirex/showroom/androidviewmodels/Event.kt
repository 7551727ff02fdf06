package com.zalvirex.showroom.androidviewmodels

/**
 * A one-shot value posted through LiveData: the first reader takes it, later readers get null.
 */
class Event<out T>(private val content: T) {
    private var handled = false

    fun getContentIfNotHandled(): T? = if (handled) null else {
        handled = true
        content
    }

    fun peekContent(): T = content
}

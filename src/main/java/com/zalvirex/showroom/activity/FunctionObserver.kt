/*
 * Adapts a Kotlin lambda into a LiveData Observer, forwarding every changed value to it.
 */
package com.zalvirex.showroom.activity

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Two wrappers are equal, with matching hash codes, exactly when they delegate to the same
         * function.
         */
        override fun equals(other: Any?): Boolean =
                other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

        override fun hashCode(): Int = function.hashCode()

        override fun onChanged(value: Any?) = function(value)
    }

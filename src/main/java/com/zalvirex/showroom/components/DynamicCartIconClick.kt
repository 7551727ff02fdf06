/*
 * Handles a cart icon tap. In previews it only increments the shared count state, and writing that
 * MutableState recomposes its readers so the count animation plays. Outside previews it resolves
 * the cart route string through Vortex.get and Vortex.from, attaches m0.z(context) on done, and
 * passes the resulting promise on.
 */
package com.zalvirex.showroom.components

import android.content.Context
import androidx.compose.runtime.MutableState
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.Vortex
import org.jdeferred.Promise

class DynamicCartIconClick(
    private val isPreview: Boolean,
    private val context: Context,
    private val currentCartItems: MutableState<Int>
) : () -> Unit {

    override fun invoke() {
        if (isPreview) {
            // Only used for preview
            currentCartItems.value = currentCartItems.value + 1
        } else {
            // JDeferred's done returns the same promise, so the variable holds the promise that
            // already carries the success callback.
            val vortexPromise: Promise<*, VXError, *> = Vortex.from(
                Vortex.get(
                    context.getString(R.string.ROUTE_BP_APP_CART)
                ), context
            )
                .done(m0.z(context))

            // failPromise receives the same promise after done is attached, together with the
            // context.
            StoreHelpers.failPromise(context, vortexPromise)
        }
    }
}

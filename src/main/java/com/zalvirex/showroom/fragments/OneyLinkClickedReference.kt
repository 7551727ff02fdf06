/*
 * Opens a link clicked in the cart by handing the Vortex route built from it to
 * StoreHelpers.navigate. Nothing happens while the fragment has no context.
 */
package com.zalvirex.showroom.fragments

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

internal class OneyLinkClickedReference(private val receiver: MPCartFragment) : (String) -> Unit {
    override fun invoke(link: String) {
        val fragment = this.receiver as MPCartFragment
        val context = fragment.context
        if (context != null) {
            StoreHelpers.navigate(context, Vortex.get(link).from(context).done(m0.z(context)))
        }
    }
}

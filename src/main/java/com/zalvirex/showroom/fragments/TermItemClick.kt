/*
 * Handles a click on a term row by building a navigation request that carries the term title in a
 * bundle and handing it to the store navigator.
 */
package com.zalvirex.showroom.fragments

import android.content.Context
import android.os.Bundle
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.viewmodels.TermViewModel
import com.cybevel.vortex.exposed.Vortex

internal class TermItemClick(
    private val term: TermViewModel,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A term without an action makes the click do nothing.
        term.action?.let { action ->
            val vortex = Vortex[action]
            val bundle = Bundle()
            // The title goes into a bundle, and the bundle is attached under its own extra key.
            bundle.putString("com.zalvirex.showroom.EXTRA_TITLE", term.title)
            StoreHelpers.navigate(
                context,
                vortex.setExtras("com.cybevel.vortex.EXTRA_BUNDLE", bundle)
                    .from(context)
                    .done(m0.z(context))
            )
        }
    }
}

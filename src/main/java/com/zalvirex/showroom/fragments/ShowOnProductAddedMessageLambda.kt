/*
 * Handles a click by opening the cart route through Vortex from the given fragment and ignores the
 * clicked view. The resulting promise, with its done callback attached, is handed to
 * StoreHelpers.failPromise along with the fragment's context.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.quadatro.store.R
import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex

class ShowOnProductAddedMessageLambda(
    private val fragment: Fragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        StoreHelpers.failPromise(
            fragment.context,
            Vortex.from(
                Vortex.get(fragment.getString(R.string.ROUTE_BP_APP_CART)),
                fragment,
            )
                .done(m0.z(fragment.context)),
        )
    }
}

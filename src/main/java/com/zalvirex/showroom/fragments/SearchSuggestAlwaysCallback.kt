/*
 * Makes the same call on the fragment however the promise settles, ignoring the state, the
 * resolved transaction and the rejection.
 */
package com.zalvirex.showroom.fragments

import com.cybevel.vortex.exposed.VXError
import com.cybevel.vortex.exposed.VXTransaction
import org.chromium.support_lib_boundary.util.b
import org.jdeferred.AlwaysCallback
import org.jdeferred.Promise

class SearchSuggestAlwaysCallback(val fragment: SearchSuggestFragment) : AlwaysCallback<VXTransaction, VXError> {
    override fun onAlways(state: Promise.State, resolved: VXTransaction?, rejected: VXError?) {
        b.o(fragment)
    }
}

/*
 * Handles a help button tap. With a context it logs and tags the event through the pulsar. Then,
 * only if an activity is attached, it routes the button's action via Vortex from that activity.
 */
package com.zalvirex.showroom.fragments

import com.google.firebase.crashlytics.internal.model.m0
import com.zalvirex.showroom.extensions.ErrorCallback
import com.zalvirex.showroom.extensions.getPulsarFromContext
import com.cybevel.core.exposed.models.Button
import com.cybevel.vortex.exposed.Vortex

// Function reference to DeliveryFragment.helpButtonClick
internal class HelpButtonClickHandler(private val fragment: DeliveryFragment) : Function1<Button, Unit> {
    override fun invoke(it: Button) {
        fragment.context?.also { ctx ->
            getPulsarFromContext(ctx).log("DeliveryFragment - onHelpClicked")
            getPulsarFromContext(ctx).tag("FIREBASE_DELIVERY_HELP")
            fragment.activity?.also { activityNotNull ->
                val vp = Vortex.get(it.action)
                // Success goes to m0.z and failure to ErrorCallback, each bound to the same
                // activity.
                vp.from(activityNotNull).done(m0.z(activityNotNull)).fail(ErrorCallback(activityNotNull))
            }
        }
    }
}

/*
 * Binds one notification button. A tap hands the button's action to Vortex and passes the
 * resulting promise to StoreHelpers.handleNavigationPromise.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.StoreHelpers
import com.google.firebase.crashlytics.internal.model.m0
import com.cybevel.vortex.exposed.Vortex
import com.quadatro.store.databinding.SubmitButtonBaseBinding
import com.cybevel.core.exposed.models.Button

class NotificationButtonBindAction(
    private val button: Button,
) : (SubmitButtonBaseBinding) -> Unit {
    /**
     * Puts the button's label on the view and opens the button's action on a tap.
     */
    override fun invoke(notificationBinding: SubmitButtonBaseBinding) {
        val notificationButton = notificationBinding.button
        notificationButton.text = button.label
        notificationButton.setOnClickListener { view ->
            button.action?.let {
                // The tapped view's context is passed to each step of the chain.
                StoreHelpers.handleNavigationPromise(view.context, Vortex.get(it).from(view.context).done(m0.z(view.context)))
            }
        }
    }
}

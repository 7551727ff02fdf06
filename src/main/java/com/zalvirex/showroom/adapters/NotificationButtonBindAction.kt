package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.SubmitButtonBaseBinding
import com.cybevel.core.exposed.models.Button

class NotificationButtonBindAction(
    private val button: Button,
) : (SubmitButtonBaseBinding) -> Unit {
    /**
     * Puts the button's label on the view and sends taps to the button's own handler.
     */
    override fun invoke(notificationBinding: SubmitButtonBaseBinding) {
        val notificationButton = notificationBinding.button
        notificationButton.text = button.label
        notificationButton.setOnClickListener { button.onClick() }
    }
}

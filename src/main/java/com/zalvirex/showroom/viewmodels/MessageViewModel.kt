/*
 * Exposes a Message's text, title and both buttons' labels and actions, each null when its source
 * or button is missing.
 */
package com.zalvirex.showroom.viewmodels

import com.cybevel.core.exposed.models.Message

class MessageViewModel(
    message: Message
) {
    val buttonLabel = message.button?.label
    val buttonAction = message.button?.action
    val cancelButtonLabel = message.buttonCancel?.label
    val cancelButtonAction = message.buttonCancel?.action
    val text = message.text
    val title = message.title
}

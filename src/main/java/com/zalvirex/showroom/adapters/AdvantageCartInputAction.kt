/*
 * On text input, enables confirm for any non-empty text and switches off the field's error
 * display.
 */
package com.zalvirex.showroom.adapters

import com.quadatro.store.databinding.EmailFormBinding

class AdvantageCartInputAction(
    private val binding: EmailFormBinding
) : (String) -> Unit {

    override fun invoke(text: String) {
        binding.confirmButton.isEnabled = text.isNotEmpty()
        binding.emailLayout.isErrorEnabled = false
    }
}

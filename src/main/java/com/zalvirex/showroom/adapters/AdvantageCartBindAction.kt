/*
 * Binds the cart's advantage and promo-code card from its owner item. This covers the warnings
 * list, the promo input prefilled from extras, the confirm and continue buttons, and an error
 * message taken from extras.
 */
package com.zalvirex.showroom.adapters

import android.view.View
import com.quadatro.store.databinding.EmailFormBinding
import com.zalvirex.showroom.extensions.ActionEditorListener

class AdvantageCartBindAction(
    private val owner: AdvantageCartItem
) : (EmailFormBinding) -> Unit {

    override fun invoke(binding: EmailFormBinding) {
        binding.recycler.run {
            // The adapter is replaced only when warnings exist; with none, the list is hidden and
            // keeps any earlier adapter.
            if (owner.warnings.isNotEmpty()) adapter = CartAdvantageAdapter(owner.warnings, owner.onAdvantageDelete)
            visibility = if (owner.warnings.isEmpty()) View.GONE else View.VISIBLE
        }
        val initialValue = owner.extras["promo"] as? String
        binding.emailInput.run {
            setText(initialValue)
            setOnEditorActionListener(ActionEditorListener(AdvantageCartPromoAction(owner)))
        }
        // Confirm starts enabled only if a non-blank promo is stored, yet a tap sends the input's
        // current text rather than the stored value.
        val isPromoCodeButtonEnabled = (owner.extras["promo"] as? String).isNullOrBlank().not()
        binding.confirmButton.run {
            isEnabled = isPromoCodeButtonEnabled
            setOnClickListener { owner.onPromoCode(binding.emailInput.text.toString()) }
        }
        val isProceedButtonEnabled = owner.advantages.isNotEmpty()
        binding.continueButton.run {
            if (isProceedButtonEnabled) setOnClickListener { owner.onAdvantageCLicked() }
            visibility = if (isProceedButtonEnabled) View.VISIBLE else View.GONE
        }
        // A missing or non-string message sets the error to null.
        binding.emailLayout.error = owner.extras["message"] as? String
        binding.setFlag(owner.isSelected)
    }
}

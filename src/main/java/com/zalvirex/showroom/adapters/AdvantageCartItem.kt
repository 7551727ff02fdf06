/*
 * A Groupie row on an email-form binding that holds a promo code field. Filling the views is
 * handed to AdvantageCartBindAction. Each edit clears the field's error and passes the text to
 * AdvantageCartInputAction. On unbind, the typed text and any error are copied into extras.
 */
package com.zalvirex.showroom.adapters

import com.zalvirex.showroom.viewmodels.AdvantageViewModel
import android.view.View
import com.quadatro.store.R
import com.quadatro.store.databinding.EmailFormBinding
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem
import com.xwray.groupie.viewbinding.GroupieViewHolder

/**
 * Data-class equality covers only the three callbacks, since the other properties are declared in
 * the body. The base Groupie item gets the fixed id -4.
 */
data class AdvantageCartItem(
    val onAdvantageCLicked: () -> Unit,
    val onAdvantageDelete: (AdvantageViewModel) -> Unit,
    val onPromoCode: (String) -> Unit

): BindableItem<EmailFormBinding>(-4) {

    var advantages: List<AdvantageViewModel> = emptyList()
    var warnings: List<AdvantageViewModel> = emptyList()
    /** The typed promo code ("promo") and the error shown under it ("message"), kept across rebinds. */
    val extras = mutableMapOf<String, String?>()

    var isSelected : Boolean = false

    override fun unbind(viewHolder: GroupieViewHolder<EmailFormBinding>) {
        // This runs before super.unbind, so the values come from the view being released. The
        // "message" entry stays null when no error is shown.
        extras["promo"] = viewHolder.binding.emailInput.text.toString()
        extras["message"] = viewHolder.binding.emailLayout.error?.toString()
        super.unbind(viewHolder)
    }
    override fun bind(viewBinding: EmailFormBinding, position: Int) {
        org.slf4j.helpers.c.g(viewBinding, AdvantageCartBindAction(this))
    }

    override fun initializeViewBinding(view: View): EmailFormBinding = EmailFormBinding.bind(view)

    override fun onViewAttachedToWindow(viewHolder: GroupieViewHolder<EmailFormBinding>) {
        super.onViewAttachedToWindow(viewHolder)
        with(viewHolder.binding){
            // Puts the cursor after the last character, or at 0 when the text is null.
            emailInput.setSelection(emailInput.text?.length ?: 0)
            // The lambda turns null text into an empty string before handing it on.
            com.bumptech.glide.c.R(emailInput) { emailLayout.error = null; AdvantageCartInputAction(this)(it?.toString().orEmpty()) }

        }
    }

    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<EmailFormBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        com.bumptech.glide.c.O(viewHolder.binding.emailInput)
    }

    override fun getLayout() = R.layout.item_cart_advantage_bloc

    override fun hasSameContentAs(other: Item<*>): Boolean {
        // Always false, so Groupie's diff treats this row as changed on every update and binds it
        // again.
        return false
    }

}

/*
 * Keeps a set of compound buttons mutually exclusive alongside a RadioGroup. Checking a button
 * also checks its id in the group and unchecks the other checked buttons. The callback runs after
 * every change, including an uncheck.
 */
package com.zalvirex.showroom.extensions

import android.widget.CompoundButton
import android.widget.RadioGroup

class RadioGroupCheckListener(
    private val group: RadioGroup,
    private val radioButtons: Array<CompoundButton?>,
    private val onChecked: (CompoundButton) -> Unit
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            group.check(buttonView.id)
        }
        // Manually unchecks other radioButtons
        radioButtons.filter { it != null && it.id != buttonView.id }
            .filter { buttonView.isChecked && it!!.isChecked }
            .forEach { it!!.isChecked = false }
        onChecked(buttonView)
    }
}

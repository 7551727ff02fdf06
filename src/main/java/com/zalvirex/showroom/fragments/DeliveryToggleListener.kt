package com.zalvirex.showroom.fragments

import android.widget.CompoundButton

/**
 * Change listener qui transmet l'état coché au fragment
 */
class DeliveryToggleListener(private val fragment: DeliveryFragment) : CompoundButton.OnCheckedChangeListener {
    /**
     * Every change is forwarded, including ones caused by calling setChecked from code. The button
     * argument is not used.
     */
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        fragment.setBillingAddressChecked(isChecked)
    }
}

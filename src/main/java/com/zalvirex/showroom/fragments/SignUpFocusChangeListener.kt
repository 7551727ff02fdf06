/*
 * Acts only when a field gains focus: mode 0 passes the fragment to b.o, any other mode opens the
 * birthdate picker, and losing focus does nothing.
 */
package com.zalvirex.showroom.fragments

import android.view.View

class SignUpFocusChangeListener(val fragment: SignUpFormFragment, val mode: Int) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when(mode) {
            0 -> if (hasFocus) {
                org.chromium.support_lib_boundary.util.b.o(fragment)
            }
            else -> if (hasFocus) {
                fragment.showBirthdatePicker()
            }
        }
    }
}

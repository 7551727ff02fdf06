/*
 * Routes a click by its action code: 0 calls onValidate, and any other code opens the privacy
 * policy, but only when the view model holds one.
 */
package com.zalvirex.showroom.adapters

import android.view.View

class ActionClickListener3(private val owner:ConsentsButtonsItem, private val action: Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(action) {
            0 -> owner.onValidate()
            else -> owner.consentsViewModel.privacyPolicy?.let { owner.onPolicyClicked(it) }
        }
    }
}

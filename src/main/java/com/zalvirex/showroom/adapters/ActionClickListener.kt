/*
 * Routes a consents-header button tap: action code 0 declines all, and any other code accepts all.
 */
package com.zalvirex.showroom.adapters

import android.view.View

class ActionClickListener(
    val owner: ConsentsHeaderItem,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> owner.declineAllOnClick()
            else -> owner.acceptAllOnClick()
        }
    }
}

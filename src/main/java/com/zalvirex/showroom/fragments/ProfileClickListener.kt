/*
 * Forwards a fixed text to the profile fragment when a view is clicked.
 */
package com.zalvirex.showroom.fragments

import android.view.View

/*
*Click listener qui transmet le texte au fragment
* */
class ProfileClickListener(
    private val fragment: ProfileFragment,
    private val text: String,
    private val variant: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Every variant value makes the same onItemClicked call, so variant does not change the
        // outcome.
        when (variant) {
            0 -> fragment.onItemClicked(text)
            else -> fragment.onItemClicked(text)
        }
    }
}

/*
 * Shows the cart progress bar while the loading count is above zero, and hides it at zero or
 * below.
 */
package com.zalvirex.showroom.fragments

import androidx.core.view.isVisible

private class MPCartFragmentOnViewCreated18(private val receiver: Any?) : (Int) -> Unit {

   override fun invoke(loading: Int) {
      val receiver = this.receiver as MPCartFragment
      receiver.binding!!.progressBar.isVisible = loading > 0
   }
}

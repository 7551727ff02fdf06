/*
 * Routes a click by its action code: 0 opens the language bottom sheet in the fragment's child
 * manager, and any other value calls validateAndSend.
 */
package com.zalvirex.showroom.fragments

import android.view.View
import com.zalvirex.showroom.extensions.showDialogSafely

class PasswordRecoveryClickListener(
  val fragment: PasswordRecoveryFragment,
  val action: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    if (action == 0) {
      LanguageBottomSheet().showDialogSafely(
          fragment.childFragmentManager,
          "AUTHENTICATION_LANGUAGE_BOTTOM_SHEET"
      )
    } else {
      fragment.validateAndSend()
    }
  }
}

/*
 * Composable button row for the password screen that shares the same text and error states as the
 * body. Cancel goes back through the dispatcher. Save asks the view model whether all three fields
 * are valid, then either flags the faulty fields or clears every error flag and hands the values
 * to validatePassword.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.zalvirex.showroom.androidviewmodels.PasswordAndroidViewModel
import com.zalvirex.showroom.extensions.getPulsar

private class PasswordScreenButtonsContent(
	val dispatcher: OnBackPressedDispatcher,
	val passwordAndroidViewModel: PasswordAndroidViewModel,
	val oldPass: MutableState<String>,
	val newPass: MutableState<String>,
	val confPass: MutableState<String>,
	val oldPassError: MutableState<Boolean>,
	val newPassError: MutableState<Boolean>,
	val confPassError: MutableState<Boolean>
) : @Composable () -> Unit {
	@Composable
	override fun invoke() {
		ButtonsContainer(
			onCancelClick = { dispatcher.onBackPressed() },
			onSaveClick = {
				val isAllValid = passwordAndroidViewModel.isAllValid(
					oldPass.value,
					newPass.value,
					confPass.value
				)
				if (isAllValid.not()) {
					// For example, old "a", new "b" and confirm "c" leave the old field unflagged,
					// while new and confirm are both flagged for the mismatch.
					oldPassError.value = oldPass.value.isBlank()
					newPassError.value = newPass.value.isBlank() || newPass.value != confPass.value
					confPassError.value = confPass.value.isBlank() || newPass.value != confPass.value
					return@ButtonsContainer
				}
				getPulsar().log("PasswordActivity - save")
				oldPassError.value = false
				newPassError.value = false
				confPassError.value = false
				passwordAndroidViewModel.validatePassword(oldPass.value, newPass.value, confPass.value)
			}
		)
	}
}

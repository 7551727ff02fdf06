/*
 * Composable body for the password screen. It reads six MutableState holders, draws
 * PasswordContent from their current values and writes edits back into the same holders, so
 * whoever owns those states sees every change. A loading overlay is drawn from a separate
 * read-only Int state.
 */
package com.zalvirex.showroom.fragments

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.zalvirex.showroom.components.LoadingCompose
import com.zalvirex.showroom.extensions.getPulsar

private class PasswordScreenBodyContent(
	val oldPass: MutableState<String>,
	val newPass: MutableState<String>,
	val confPass: MutableState<String>,
	val oldPassError: MutableState<Boolean>,
	val newPassError: MutableState<Boolean>,
	val confPassError: MutableState<Boolean>,
	val loading: State<Int>
) : @Composable (PaddingValues) -> Unit {
	@Composable
	override fun invoke(padding: PaddingValues) {
		// Each keystroke stores the text directly, so finishing a field only has to clear that
		// field's error flag.
		PasswordContent(
			oldPassword = oldPass.value,
			newPassword = newPass.value,
			confirmPassword = confPass.value,
			isOldPasswordError = oldPassError.value,
			isNewPasswordError = newPassError.value,
			isConfirmPasswordError = confPassError.value,
			onOldPasswordChange = { old: String -> oldPass.value = old },
			onNewPasswordChange = { new: String -> newPass.value = new },
			onConfirmPasswordChange = { conf: String -> confPass.value = conf },
			onOldPasswordDone = { oldPassError.value = false },
			onNewPasswordDone = { newPassError.value = false },
			onConfirmPasswordDone = { confPassError.value = false }
		)
		LoadingCompose(loading.value)
		// This runs on every recomposition of the body, not just once.
		getPulsar().log("PasswordFragment - onCreate")
	}
}

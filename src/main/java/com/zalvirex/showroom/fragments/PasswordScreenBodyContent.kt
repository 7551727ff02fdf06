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
) : @Composable (padding: PaddingValues) -> Unit {
	@Composable
	override fun invoke(padding: PaddingValues) {
		// Typing into a field clears only that field's error flag; flags are set again only on
		// save.
		PasswordContent(
			oldPass = oldPass.value,
			newPass = newPass.value,
			confPass = confPass.value,
			oldPassError = oldPassError.value,
			newPassError = newPassError.value,
			confPassError = confPassError.value,
			updateOldPass = { old -> oldPass.value = old },
			updateNewPass = { new -> newPass.value = new },
			updateConfPass = { conf -> confPass.value = conf },
			updateOldPassError = { oldPassError.value = false },
			updateNewPassError = { newPassError.value = false },
			updateConfPassError = { confPassError.value = false }
		)
		LoadingCompose(loading.value)
		// Runs on every recomposition of this content, so the log can repeat.
		getPulsar().log("PasswordFragment - onCreate")
	}
}

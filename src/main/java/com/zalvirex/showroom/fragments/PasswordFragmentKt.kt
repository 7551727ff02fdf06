/*
 * Runs a password-change screen in Compose: the three typed passwords and a local error flag for
 * each live in remembered state in PasswordFragmentScreen. Save checks the fields locally and
 * calls the view model's validatePassword only when none fails. The view model answers through
 * LiveData: errorField marks a rejected field, and resultMessage and errorMessage appear as
 * snackbars. PasswordContent and ButtonsContainer hold no state of their own; they draw values
 * passed in and report edits and clicks back through callbacks.
 */
package com.zalvirex.showroom.fragments

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.androidviewmodels.PasswordAndroidViewModel
import com.zalvirex.showroom.components.XmLiveDataEffects
import com.cybevel.omega.exposed.components.OmegaButton
import com.cybevel.omega.exposed.components.OmegaButtonSize
import com.cybevel.omega.exposed.components.OmegaButtonStyle
import com.cybevel.omega.exposed.components.OmegaPasswordTextField
import com.cybevel.omega.exposed.components.OmegaScaffold

@Composable
fun PasswordFragmentScreen(
    passwordAndroidViewModel: PasswordAndroidViewModel,
    dispatcher: OnBackPressedDispatcher
) {
    // The same scaffoldState goes to OmegaScaffold and to both snackbar effects below, so
    // snackbars show in this screen's scaffold.
    val scaffoldState = rememberScaffoldState()

    // Input
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // These flags are set only by Save and cleared by the Done callbacks, which PasswordContent
    // calls on every keystroke in the matching field.
    var isOldPasswordError by remember { mutableStateOf(false) }
    var isNewPasswordError by remember { mutableStateOf(false) }
    var isConfirmPasswordError by remember { mutableStateOf(false) }

    // Before the LiveData emits, the value is 0, which marks no field; only 1, 2 and 3 are mapped
    // below. Typing clears only the local flags, so a field marked here stays marked until the
    // view model emits another code.
    val errorField by passwordAndroidViewModel.errorField.observeAsState(0)

    // The top back arrow and the Cancel button both go through dispatcher.onBackPressed, so any
    // registered back callback handles both the same way.
    OmegaScaffold(
        scaffoldState = scaffoldState,
        title = { Text(text = stringResource(R.string.core_password)) },
        onBackClick = { dispatcher.onBackPressed() },
        bottomBar = {
            ButtonsContainer(
                onCancelClick = { dispatcher.onBackPressed() },
                onSaveClick = {
                    isOldPasswordError = oldPassword.isEmpty()
                    isNewPasswordError = newPassword.isEmpty()
                    isConfirmPasswordError = confirmPassword.isEmpty() || confirmPassword != newPassword
                    if (!isOldPasswordError && !isNewPasswordError && !isConfirmPasswordError) {
                        // All three flags are assigned before the test, so every failing field
                        // turns red at once. For example, old "a", new "b" and confirm "c" set
                        // only the confirm flag, and validatePassword is not called; it runs only
                        // when all three flags are false.
                        passwordAndroidViewModel.validatePassword(
                            oldPassword,
                            newPassword,
                            confirmPassword
                        )
                    }
                }
            )
        }
    ) {
        // A non-zero code from the view model marks the rejected field
        PasswordContent(
            oldPassword = oldPassword,
            newPassword = newPassword,
            confirmPassword = confirmPassword,
            isOldPasswordError = isOldPasswordError || errorField == 1,
            isNewPasswordError = isNewPasswordError || errorField == 2,
            isConfirmPasswordError = isConfirmPasswordError || errorField == 3,
            onOldPasswordChange = { oldPassword = it },
            onNewPasswordChange = { newPassword = it },
            onConfirmPasswordChange = { confirmPassword = it },
            onOldPasswordDone = { isOldPasswordError = false },
            onNewPasswordDone = { isNewPasswordError = false },
            onConfirmPasswordDone = { isConfirmPasswordError = false }
        )
    }

    // Each message from resultMessage is passed to showSnackbar, which suspends until that
    // snackbar is dismissed.
    XmLiveDataEffects(
        liveData = passwordAndroidViewModel.resultMessage,
        onNext = { message ->
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    )

    // Error messages use the same snackbar host as result messages, so when both arrive together
    // one waits for the other to be shown.
    XmLiveDataEffects(
        liveData = passwordAndroidViewModel.errorMessage,
        onNext = { message ->
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    )
}

// ---------------------------------------------------------
// Extracted content composables
// ---------------------------------------------------------
@Composable
fun PasswordContent(
    oldPassword: String,
    newPassword: String,
    confirmPassword: String,
    isOldPasswordError: Boolean,
    isNewPasswordError: Boolean,
    isConfirmPasswordError: Boolean,
    onOldPasswordChange: (String) -> Unit,
    onNewPasswordChange: (String) -> Unit,
    onConfirmPasswordChange: (String) -> Unit,
    onOldPasswordDone: () -> Unit,
    onNewPasswordDone: () -> Unit,
    onConfirmPasswordDone: () -> Unit
) {
    // In each field's onValueChange below, the Done callback runs before the change callback, so
    // any edit clears that field's local error before the new text is stored.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this inner column the height left in the outer one, and verticalScroll
        // lets the fields scroll when they need more than that height.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(top = 16.dp)
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // isError here already includes the errorField code from the screen, so it may stay
            // true after typing.
            OmegaPasswordTextField(
                value = oldPassword,
                onValueChange = {
                    onOldPasswordDone()
                    onOldPasswordChange(it)
                },
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin_list_16dp))
                    .fillMaxWidth(),
                label = stringResource(R.string.account_password_old),
                isError = isOldPasswordError,
            )
            OmegaPasswordTextField(
                value = newPassword,
                onValueChange = {
                    onNewPasswordDone()
                    onNewPasswordChange(it)
                },
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin_list_16dp))
                    .fillMaxWidth(),
                label = stringResource(R.string.account_password_new),
                isError = isNewPasswordError,
            )
            OmegaPasswordTextField(
                value = confirmPassword,
                onValueChange = {
                    onConfirmPasswordDone()
                    onConfirmPasswordChange(it)
                },
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.activity_horizontal_margin_list_16dp))
                    .fillMaxWidth(),
                label = stringResource(R.string.account_password_confirm),
                isError = isConfirmPasswordError,
            )
        }
    }
}

@Composable
fun ButtonsContainer(
    onCancelClick: () -> Unit,
    onSaveClick: () -> Unit
) {
    // Both buttons take weight 1f and split the width evenly; the 4dp end padding on Cancel and
    // the 4dp start padding on Save leave an 8dp gap between them.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp, bottom = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        OmegaButton(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            buttonStyle = OmegaButtonStyle.SECONDARY,
            size = OmegaButtonSize.MEDIUM,
            label = stringResource(id = R.string.core_cancel),
            onClick = onCancelClick
        )
        // No buttonStyle is passed, so Save uses OmegaButton's default style, while Cancel asks
        // for SECONDARY.
        OmegaButton(
            modifier = Modifier
                .weight(1f)
                .padding(start = 4.dp),
            size = OmegaButtonSize.MEDIUM,
            label = stringResource(id = R.string.core_save),
            onClick = onSaveClick
        )
    }
}

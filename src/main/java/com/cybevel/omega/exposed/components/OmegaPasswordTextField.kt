/*
 * Wraps OmegaTextField as a password input: the text is masked with bullets until the user taps a
 * trailing eye icon, and the keyboard is set to password mode. Visibility is kept in local
 * saveable state, so a caller cannot set or read it. That state drives both the visual
 * transformation and the icon, which becomes an error icon with no toggle when isError is true.
 */
package com.cybevel.omega.exposed.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview

import com.cybevel.omega.R
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Text field for passwords, with a trailing icon that toggles whether the password is shown,
 * or an error icon when [isError] is set.
 */
@Composable
fun OmegaPasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    showIndicator: Boolean = true,
) {
    // Starts hidden. rememberSaveable keeps the choice across recreation, such as rotation, where
    // plain remember would reset it to masked.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    // This only changes what is drawn. onValueChange still gets the real characters, so the
    // caller's value is never masked.
    val visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation()

    // Built here rather than taken as a parameter, so callers cannot change the keyboard type or
    // other keyboard options.
    val passwordKeyboard = KeyboardOptions(keyboardType = KeyboardType.Password)

    // The lambda reads isError and passwordVisible each time it is composed, so a click that flips
    // the state redraws it with the other icon.
    val trailingIconPassword: @Composable () -> Unit = {
        if (isError) {
            // While isError is true, this icon replaces the toggle button, so the user cannot
            // reveal or hide the password until the error clears.
            Icon(
                painter = painterResource(R.drawable.ic_baseline_error_24),
                contentDescription = "error",
                tint = OmegaAppTheme.colors.materialColors.error
            )
        } else {
            // The icon shows the action a tap will take: visibility_off when the text is shown,
            // visibility when it is masked.
            val image = if (passwordVisible) {
                painterResource(id = R.drawable.ic_baseline_visibility_off_24)
            } else {
                painterResource(id = R.drawable.ic_baseline_visibility_24)
            }

            // Please provide localized description for accessibility services
            val description = if (passwordVisible) "Hide password" else "Show password"

            // Flipping the state recomposes the field, which also recomputes visualTransformation.
            IconButton(
                onClick = { passwordVisible = !passwordVisible },
                content = {
                    Icon(
                        painter = image, tint = OmegaAppTheme.colors.textSecondary,
                        contentDescription = description
                    )
                }
            )
        }
    }

    // The caller's trailingIcon and the toggle or error icon are passed in separate slots,
    // alongside isError.
    OmegaTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        trailingInvalidIcon = trailingIconPassword,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = passwordKeyboard,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        interactionSource = interactionSource,
        shape = shape,
        showIndicator = showIndicator,
    )
}

@Preview(name = "OmegaPasswordTextField")
@Composable
fun PasswordTextFieldPreview() {
    // Holding the text in state lets typing in the interactive preview update the field.
    var value by remember { mutableStateOf("") }

    OmegaPasswordTextField(
        value = value,
        onValueChange = { newText -> value = newText },
        label = "Test"
    )
}

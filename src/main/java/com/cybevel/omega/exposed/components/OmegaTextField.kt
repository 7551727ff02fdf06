package com.cybevel.omega.exposed.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import com.cybevel.omega.R
import com.cybevel.omega.exposed.theme.OmegaAppTheme

/**
 * Outlined text field in the Omega colours. While isError is set an error icon takes the
 * trailing place; otherwise trailingInvalidIcon, or else trailingIcon, shows there. Without
 * showIndicator the outline is not drawn.
 */
@OmegaComposableApi
@Composable
fun OmegaTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: String? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    trailingInvalidIcon: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    showIndicator: Boolean = true,
    colors: TextFieldColors = OmegaTextFieldDefaults.colors(showIndicator),
) {
    val trailing: @Composable (() -> Unit)? = when {
        isError -> {
            {
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_error_24),
                    contentDescription = null,
                    tint = MaterialTheme.colors.error,
                )
            }
        }
        else -> trailingInvalidIcon ?: trailingIcon
    }
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label?.let { { OmegaText(text = it, color = OmegaAppTheme.colors.textPlaceholder) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailing,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = if (singleLine) 1 else maxLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors,
    )
}

object OmegaTextFieldDefaults {
    @Composable
    fun colors(showIndicator: Boolean = true): TextFieldColors = TextFieldDefaults.outlinedTextFieldColors(
        textColor = OmegaAppTheme.colors.textPrimaryBlack,
        focusedBorderColor = if (showIndicator) OmegaAppTheme.colors.borderAccent else Color.Transparent,
        unfocusedBorderColor = if (showIndicator) OmegaAppTheme.colors.borderFieldsInactive else Color.Transparent,
        cursorColor = OmegaAppTheme.colors.textPrimaryAccent,
        focusedLabelColor = OmegaAppTheme.colors.textPrimaryAccent,
    )
}

/*
 * Provides a country picker for an address form: a read-only text field that asks the caller to
 * open the picker, and bottom sheet content that lists the countries as rows. Tapping the field
 * clears focus, hides the keyboard and calls selectCountry. Tapping a row passes that country to
 * validateCountry. The sheet holds a temporary selection that drives the check mark on each row,
 * and it resets that selection to the caller's selectedCountry each time the sheet becomes hidden.
 */
package com.zalvirex.showroom.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quadatro.store.R
import com.zalvirex.showroom.viewmodels.CountryViewModel
import com.cybevel.omega.exposed.components.OmegaTextField
import com.cybevel.omega.exposed.components.OmegaText
import com.cybevel.omega.exposed.material.ModalBottomSheetState
import com.cybevel.omega.exposed.material.ModalBottomSheetValue
import com.cybevel.omega.exposed.theme.OmegaAppTheme

@Composable
fun AddressCountryBottomSheetContent(
    countries: List<CountryViewModel>,
    selectedCountry: CountryViewModel?,
    modalBottomSheetValue: ModalBottomSheetState,
    validateCountry: (CountryViewModel?) -> Unit
) {
    // Keyed on selectedCountry, so a new value from the caller replaces the temporary selection,
    // while recompositions with the same value keep it.
    var tempSelectedCountry by remember(selectedCountry) { mutableStateOf(selectedCountry) }
    LazyColumn(modifier = Modifier.padding(top = 20.dp)) {
        items(countries) { country ->
            CountryContainer(country, tempSelectedCountry, validateCountry)
        }
    }

    // Restarts whenever the sheet's current value changes. On Hidden it puts back the caller's
    // selection, so the next opening starts from that choice rather than from a leftover temporary
    // one.
    LaunchedEffect(modalBottomSheetValue.currentValue) {
        if (modalBottomSheetValue.currentValue == ModalBottomSheetValue.Hidden) {
            tempSelectedCountry = selectedCountry
        }
    }
}

@Composable
fun AddressCountryTextField(
    modifier: Modifier = Modifier,
    value: String?,
    isSelected: Boolean,
    selectCountry: () -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // With enabled false and an ignoring onValueChange, the field only displays text, and taps
    // reach the clickable modifier instead. The indication is null, so no ripple shows. The
    // disabled colours are set explicitly so the field keeps normal text colours. The label uses
    // the accent colour only for non-blank text: "" or "  " gets the placeholder colour.
    OmegaTextField(
        value = value.orEmpty(),
        onValueChange = {},
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = OmegaAppTheme.dimensions.activityHorMarginList24dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The field is disabled and so never holds focus itself. Clearing focus and hiding
                // the keyboard first means no other field stays in edit mode when selectCountry
                // runs.
                focusManager.clearFocus()
                keyboardController?.hide()
                selectCountry()
            },
        enabled = false,
        label = stringResource(id = R.string.account_address_country),
        trailingIcon = {
            Icon(
                imageVector = if (isSelected) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null
            )
        },
        colors = TextFieldDefaults.outlinedTextFieldColors(
            disabledTrailingIconColor = OmegaAppTheme.colors.pictoDefaultBlack,
            disabledTextColor = OmegaAppTheme.colors.textPrimaryBlack,
            disabledBorderColor = OmegaAppTheme.colors.borderFieldsInactive,
            disabledLabelColor = if (value?.isNotBlank() == true) OmegaAppTheme.colors.textPrimaryAccent else OmegaAppTheme.colors.textPlaceholder
        ),
    )
}

/**
 * Shows one tappable row per country. A null country, or one with a null name, gives an empty row,
 * and a null country also ignores taps.
 */
@Composable
fun CountryContainer(
    country: CountryViewModel?,
    selectedCountry: CountryViewModel?,
    selectCountry: (CountryViewModel?) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = {
                    if (country != null) {
                        selectCountry(country)
                    }
                }
            )
            .padding(horizontal = 32.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        country?.name?.let {
            OmegaText(text = it,
                modifier = Modifier
                    .weight(weight = 1f)
                    .defaultMinSize(minHeight = 24.dp)
            )

            // Matches by name rather than by instance, so two objects with the same name both
            // count as selected. A null selectedCountry never matches because the name here is
            // non-null.
            if (country?.name?.equals(
                    selectedCountry?.name
                ) == true
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_check_black_24dp),
                    contentDescription = null
                )
            }
        }
    }
}
